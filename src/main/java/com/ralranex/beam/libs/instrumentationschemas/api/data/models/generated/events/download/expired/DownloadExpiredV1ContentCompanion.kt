package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.Serializable
import unnamed.DownloadExpiredV1ContentSerializer

/**
 * [REQUIRED] Content information
 * 
 * @param stream
 
 * @constructor
Creates a new DownloadExpiredV1Content instance.
 */
@Serializable(with = DownloadExpiredV1ContentSerializer::class)
data class DownloadExpiredV1Content(
    val stream: DownloadExpiredV1Stream? = null,
) {
    /**
     * stream defaults to null, so DownloadExpiredV1Content() is accepted with no stream.
     */
    companion object
}
