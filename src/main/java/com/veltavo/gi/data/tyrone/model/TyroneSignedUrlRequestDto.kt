/*
 * Serializable request carrying a profile id and an image type for a signed URL.
 */
package com.veltavo.gi.data.tyrone.model

import kotlinx.serialization.Serializable

@Serializable
data class TyroneSignedUrlRequestDto(
    val profileId: String,
    val imageType: String
)
