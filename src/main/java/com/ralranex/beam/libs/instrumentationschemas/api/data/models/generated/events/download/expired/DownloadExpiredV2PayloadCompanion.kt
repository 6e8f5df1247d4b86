package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.Serializable
import unnamed.DownloadExpiredV2PayloadSerializer

/**
 * This event is fired when a user attempts to access an expired download. Title should be a descriptive name and include episode name, number and season if it is episodic content.
 * 
 * @param content [REQUIRED] Video content contains fields for associated the playing video media.
 * @param download
 
 * @constructor
Creates a new DownloadExpiredV2Payload instance.
 */
@Serializable(with = DownloadExpiredV2PayloadSerializer::class)
data class DownloadExpiredV2Payload(
    val content: DownloadExpiredV2Content,
    val download: DownloadExpiredV2Download,
) {
    /**
     * content and download are both required, and this payload has no schemaVersion field.
     */
    companion object
}
