/*
 * Serializable elevation request whose credentials are either a username-and-password pair or a
 * one-time code for a destination.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthUpVerifyRequestDto(val credentials: Credentials) {
    @Serializable
    sealed class Credentials {
        @Serializable
        @SerialName("password")
        data class UsernameAndPassword(val username: String, val password: String) : Credentials()

        @Serializable
        @SerialName("otp")
        data class OneTimePassword(val destination: String, val code: String) : Credentials()
    }
}
