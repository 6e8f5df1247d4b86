/*
 * Serializable username-and-password login body that nests both values under a credentials object.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginCredentialsDto(val credentials: Credentials) {
    @Serializable
    data class Credentials(val username: String, val password: String)

    companion object {
        /**
         * Wraps the pair so the body is shaped as credentials holding username and password.
         */
        fun create(username: String, password: String) = LoginCredentialsDto(Credentials(username, password))
    }
}
