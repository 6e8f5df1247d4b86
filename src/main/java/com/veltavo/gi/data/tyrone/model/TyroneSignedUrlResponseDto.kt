/*
 * Serializable response pairing an image id with the signed URL returned for it.
 */
package com.veltavo.gi.data.tyrone.model

import kotlinx.serialization.Serializable

@Serializable
data class TyroneSignedUrlResponseDto(
    val imageId: String,
    val signedUrl: String
)
