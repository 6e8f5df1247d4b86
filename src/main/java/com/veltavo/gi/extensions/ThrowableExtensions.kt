package com.veltavo.gi.extensions

import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.BoltApiException

/**
 * The text key shown to the user for an error: a Bolt API error's localization key, otherwise the
 * generic key that an unknown error maps to.
 */
fun Throwable.userMessage(): String =
    (this as? BoltApiException)?.response?.localizationKey?.takeIf { it.isNotBlank() }
        ?: "gikit.error.generic.somethingWentWrong"
