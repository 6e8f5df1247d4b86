/*
 * Serializable channel entry whose link URL is optional and defaults to null.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductLinkOutChannelDto(
    val channel: String,
    val linkUrl: String? = null,
)
