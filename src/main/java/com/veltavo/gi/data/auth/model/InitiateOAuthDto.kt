/*
 * Serializable OAuth start request, with a mapper from the domain InitiateOAuth model.
 */
package com.veltavo.gi.data.auth.model

import com.veltavo.gi.domain.loginMvpd.model.InitiateOAuth
import kotlinx.serialization.Serializable

@Serializable
data class InitiateOAuthDto(
    val providerId: String,
    val redirectUri: String,
)

/**
 * Copies providerId and redirectUri from the domain model one for one.
 */
fun InitiateOAuth.toInitiateOAuthDto() = InitiateOAuthDto(providerId, redirectUri)
