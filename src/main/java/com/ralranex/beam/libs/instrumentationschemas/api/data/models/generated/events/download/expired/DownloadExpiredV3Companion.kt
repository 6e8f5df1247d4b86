package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.Serializable
import unnamed.DownloadExpiredV3Serializer

/**
 * Event schema for downloadExpired. The event payload is the underlying object under the value property.
 *
 * @param value This event is fired when a user attempts to access an expired download. Title should be a descriptive name and include episode name, number and season if it is episodic content.
 
 * @constructor
Creates a new DownloadExpiredV3 instance.
 */
@Serializable(with = DownloadExpiredV3Serializer::class)
data class DownloadExpiredV3(
    val value: DownloadExpiredV3Payload,
) {
    /**
     * This has the same shape as DownloadExpiredV2 but is a separate type, so the two are not
     * interchangeable.
     */
    companion object
}
