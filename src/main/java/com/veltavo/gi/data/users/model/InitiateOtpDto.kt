/*
 * Serializable request to start a one-time password on a channel for a destination.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class InitiateOtpDto(
    val channel: String,
    val destination: String,
)
