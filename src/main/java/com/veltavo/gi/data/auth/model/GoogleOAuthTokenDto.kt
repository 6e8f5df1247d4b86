/*
 * Serializable request body that pairs a provider name with a Google ID token.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class GoogleOAuthTokenDto(
    val provider: String,
    val idToken: String,
)
