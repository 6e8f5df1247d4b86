/*
 * Serializable enum with a single constant, WIDEVINE, which JSON decoding also accepts under its
 * @JsonNames name.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class DownloadProgressV1DrmType {
    @JsonNames("WIDEVINE")
    WIDEVINE,
}
