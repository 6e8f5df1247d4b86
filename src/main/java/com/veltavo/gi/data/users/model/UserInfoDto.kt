package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

/**
 * The signed-in user of /users/me, as read and as patched back.
 */
@Serializable
data class UserInfoDto(val data: Data) {
    @Serializable
    data class Data(
        val id: String,
        val type: String = "user",
        val attributes: Attributes,
    )

    @Serializable
    data class Attributes(
        val username: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val anonymous: Boolean = false,
    )
}
