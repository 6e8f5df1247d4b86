package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

import com.veltavo.gi.infrastructure.network.http.response.HttpResponse

/**
 * A failed reply, its decoded error, and the localization key of the text shown to the user.
 */
data class BoltApiResponse(
    val httpResponse: HttpResponse,
    val error: BoltApiErrorDto,
    val localizationKey: String,
)
