/*
 * Serializable set of three asset kinds, where decoding JSON also accepts each constant's
 * @JsonNames entry as an alternative name.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class DownloadProgressV1AssetType {
    @JsonNames("TRAILER")
    TRAILER,

    @JsonNames("VARIANT")
    VARIANT,

    @JsonNames("VIDEO")
    VIDEO;
}
