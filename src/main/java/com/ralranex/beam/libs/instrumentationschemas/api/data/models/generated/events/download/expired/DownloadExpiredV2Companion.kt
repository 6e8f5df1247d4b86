package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.Serializable
import unnamed.DownloadExpiredV2Serializer

/**
 * Event schema for downloadExpired. The event payload is the underlying object under the value property.
 *
 * @param value This event is fired when a user attempts to access an expired download. Title should be a descriptive name and include episode name, number and season if it is episodic content.
 
 * @constructor
Creates a new DownloadExpiredV2 instance.
 */
@Serializable(with = DownloadExpiredV2Serializer::class)
data class DownloadExpiredV2(
    val value: DownloadExpiredV2Payload,
) {
    /**
     * value is required here, unlike in DownloadExpiredV1, so a V2 event always carries a payload.
     */
    companion object
}
