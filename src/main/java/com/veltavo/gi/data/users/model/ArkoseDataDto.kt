/*
 * Serializable challenge data nested as data.attributes, in which disableArkose is false when the
 * reply leaves it out.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class ArkoseDataDto(val data: Data) {
    @Serializable
    data class Data(val attributes: Attributes)

    @Serializable
    data class Attributes(
        val blob: String,
        val disableArkose: Boolean = false,
    )
}
