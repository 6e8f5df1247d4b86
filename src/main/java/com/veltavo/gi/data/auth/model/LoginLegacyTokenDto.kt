/*
 * Serializable legacy-token login body, with its mapper from the domain LegacyToken.
 */
package com.veltavo.gi.data.auth.model

import com.veltavo.gi.domain.loginlegacytoken.model.LegacyToken
import kotlinx.serialization.Serializable

@Serializable
data class LoginLegacyTokenDto(
    val provider: String = "legacy",
    val token: String,
)

/**
 * Only the token is set here, so provider keeps its default.
 */
fun LegacyToken.toLoginLegacyTokenDto() = LoginLegacyTokenDto(token = value)
