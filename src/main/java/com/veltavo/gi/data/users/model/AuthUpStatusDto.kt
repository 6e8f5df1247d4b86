package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

/**
 * Whether the session must be elevated, and by which methods it can be.
 */
@Serializable
data class AuthUpStatusDto(
    val required: Boolean,
    val methods: List<String> = emptyList(),
)
