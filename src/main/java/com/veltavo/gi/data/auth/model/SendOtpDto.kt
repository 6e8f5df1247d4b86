package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

/**
 * Asks for a one-time password for [user], sent by [transport] ("sms" or "email"). [force] sends
 * it even when the account still needs verifying.
 */
@Serializable
data class SendOtpDto(
    val user: String,
    val transport: String,
    val flow: String,
    val force: Boolean = false,
)
