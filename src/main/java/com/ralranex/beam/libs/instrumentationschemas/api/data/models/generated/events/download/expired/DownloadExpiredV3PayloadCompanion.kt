package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.Serializable
import unnamed.DownloadExpiredV3PayloadSerializer

/**
 * This event is fired when a user attempts to access an expired download. Title should be a descriptive name and include episode name, number and season if it is episodic content.
 * 
 * @param content [REQUIRED] Video content contains fields for associated the playing video media.
 * @param download
 
 * @constructor
Creates a new DownloadExpiredV3Payload instance.
 */
@Serializable(with = DownloadExpiredV3PayloadSerializer::class)
data class DownloadExpiredV3Payload(
    val content: DownloadExpiredV3Content,
    val download: DownloadExpiredV3Download,
) {
    /**
     * content and download are both required, and this payload has no schemaVersion field.
     */
    companion object
}
