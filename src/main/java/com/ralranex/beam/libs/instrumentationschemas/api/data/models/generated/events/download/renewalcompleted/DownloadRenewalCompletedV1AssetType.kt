/*
 * Serializable enum of three asset kinds, TRAILER, VARIANT and VIDEO, where decoding also accepts
 * each @JsonNames entry as an alternative name.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class DownloadRenewalCompletedV1AssetType {

    @JsonNames("TRAILER")
    TRAILER,

    @JsonNames("VARIANT")
    VARIANT,

    @JsonNames("VIDEO")
    VIDEO,
    ;
}
