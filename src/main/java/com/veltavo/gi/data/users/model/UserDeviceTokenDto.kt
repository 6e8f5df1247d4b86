/*
 * Serializable device token list that is empty when the reply leaves it out. Each token needs only
 * an id.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class UserDeviceTokenDto(val data: List<Token> = emptyList()) {
    @Serializable
    data class Token(
        val id: String,
        val deviceName: String? = null,
        val lastUsed: String? = null,
        val profileId: String? = null,
    )
}
