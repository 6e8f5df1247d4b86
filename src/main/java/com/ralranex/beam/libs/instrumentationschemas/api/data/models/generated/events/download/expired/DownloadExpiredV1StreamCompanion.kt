package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.Serializable
import unnamed.DownloadExpiredV1StreamSerializer

/**
 * The information about the stream that is being accessed
 * 
 * @param activeSessionUUID [REQUIRED] Unique UUID for the session.
 
 * @constructor
Creates a new DownloadExpiredV1Stream instance.
 */
@Serializable(with = DownloadExpiredV1StreamSerializer::class)
data class DownloadExpiredV1Stream(
    val activeSessionUUID: String,
) {
    /**
     * activeSessionUUID is a plain String, and its UUID format is not checked when the object is
     * built.
     */
    companion object
}
