/*
 * Serializable request that checks a one-time code for a channel and destination.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateOtpDto(
    val channel: String,
    val destination: String,
    val code: String,
)
