package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.Serializable
import unnamed.DownloadExpiredV3ContentSerializer

/**
 * Video content contains fields for associated the playing video media.
 * 
 * @param bcID [REQUIRED] Title of the video being played. Should be a descriptive name and include episode name, number and season if it is episodic content.
 
 * @constructor
Creates a new DownloadExpiredV3Content instance.
 */
@Serializable(with = DownloadExpiredV3ContentSerializer::class)
data class DownloadExpiredV3Content(
    val bcID: String,
) {
    /**
     * bcID is required but is a plain String, so an empty string is not rejected.
     */
    companion object
}
