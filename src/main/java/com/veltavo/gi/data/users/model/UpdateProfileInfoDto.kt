/*
 * Serializable profile patch in the JSON:API shape, nested as data.attributes, whose type defaults
 * to "profile".
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileInfoDto(val data: Data) {
    @Serializable
    data class Data(
        val id: String,
        val type: String = "profile",
        val attributes: Attributes,
    )

    /**
     * Both attributes default to null, so either can be left unset when the patch is built.
     */
    @Serializable
    data class Attributes(
        val profileName: String? = null,
        val username: String? = null,
    )
}
