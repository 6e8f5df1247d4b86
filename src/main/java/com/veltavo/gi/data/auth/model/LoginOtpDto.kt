package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

/**
 * A one-time password submitted for the identifier it was sent to, by the named channel.
 */
@Serializable
data class LoginOtpDto(
    val application: String,
    val identifier: String,
    val code: String,
    val auth: String,
    val force: Boolean = false,
) {
    companion object {
        fun create(application: String, identifier: String, code: String, auth: String, force: Boolean = false) =
            LoginOtpDto(application, identifier, code, auth, force)
    }
}
