/*
 * Serializable one-constant enum in which @JsonNames lets decoding accept DownloadProgress for
 * DOWNLOAD_PROGRESS, while encoding still writes the constant's own name.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class DownloadProgressV1Name {
    @JsonNames("DownloadProgress")
    DOWNLOAD_PROGRESS,
}
