package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.Serializable
import unnamed.DownloadExpiredV1Serializer

/**
 * [REQUIRED] Fired at the time of playback of a download which has expired.
 
 * @param value 
 
 * @constructor
Creates a new DownloadExpiredV1 instance.
 */
@Serializable(with = DownloadExpiredV1Serializer::class)
data class DownloadExpiredV1(
    val value: DownloadExpiredV1Payload? = null,
) {
    /**
     * Unlike V2 and V3, value is nullable and defaults to null, so DownloadExpiredV1() builds an
     * event with no payload.
     */
    companion object
}
