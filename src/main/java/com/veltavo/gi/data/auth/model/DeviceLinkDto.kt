/*
 * Serializable device-link response nested as data.attributes. Only linkingCode is required;
 * targetUrl and expiresIn default to null.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceLinkDto(val data: Data) {
    @Serializable
    data class Data(val attributes: Attributes)

    @Serializable
    data class Attributes(
        val linkingCode: String,
        val targetUrl: String? = null,
        val expiresIn: Long? = null,
    )
}
