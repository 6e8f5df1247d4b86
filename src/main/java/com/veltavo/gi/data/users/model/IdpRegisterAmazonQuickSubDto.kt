/*
 * Serializable Amazon registration body, with its mapper from the domain AmazonQuickSubscriber.
 */
package com.veltavo.gi.data.users.model

import com.veltavo.gi.domain.amazon.model.AmazonQuickSubscriber
import kotlinx.serialization.Serializable

@Serializable
data class IdpRegisterAmazonQuickSubDto(
    val provider: String = "amazon",
    val email: String,
    val name: String? = null,
    val accessToken: String,
)

/**
 * Provider keeps its default "amazon", and email, name and access token are copied.
 */
fun AmazonQuickSubscriber.toDto() = IdpRegisterAmazonQuickSubDto(email = email, name = name, accessToken = accessToken)
