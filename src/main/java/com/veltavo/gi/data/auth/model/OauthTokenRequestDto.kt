/*
 * Serializable token request made of a grant type, a code and a client ID.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class OauthTokenRequestDto(
    val grantType: String,
    val code: String,
    val clientId: String,
)
