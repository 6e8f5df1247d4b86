/*
 * Serializable sign-in-by-link request: an email and an optional redirect URI.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class DeepLinkSignInDto(
    val email: String,
    val redirectUri: String? = null,
)
