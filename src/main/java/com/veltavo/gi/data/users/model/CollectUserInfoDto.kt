/*
 * Serializable user details in which all four fields are nullable but none has a default.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class CollectUserInfoDto(
    val username: String?,
    val password: String?,
    val firstName: String?,
    val lastName: String?,
)
