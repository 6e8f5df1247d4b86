/*
 * Serializable request body for adding an email to an account.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class AddEmailDto(
    val provider: String,
    val email: String,
    val password: String? = null,
    val passwordless: Boolean,
) {
    companion object {
        /**
         * create always sets provider to "email", and password may be null.
         */
        fun create(email: String, password: String?, passwordless: Boolean) =
            AddEmailDto(provider = "email", email = email, password = password, passwordless = passwordless)
    }
}
