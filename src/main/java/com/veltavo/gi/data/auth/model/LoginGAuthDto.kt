/*
 * Serializable login body that pairs a provider name with a token.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginGAuthDto(
    val provider: String,
    val token: String,
) {
    companion object {
        /**
         * Passes gAuthToken through unchanged as the token field.
         */
        fun create(provider: String, gAuthToken: String) = LoginGAuthDto(provider, gAuthToken)
    }
}
