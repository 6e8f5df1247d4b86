/*
 * Serializable enum of two package kinds, ADAPTIVE and PROGRESSIVE, each also decodable under its
 * @JsonNames entry.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class DownloadProgressV1PackageType {
    @JsonNames("ADAPTIVE")
    ADAPTIVE,
    @JsonNames("PROGRESSIVE")
    PROGRESSIVE,
}
