/*
 * Models an ad break beacon event, parallel to AdBeaconV1 but with no ad part and with stream as a
 * plain String. beacon and content are required.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonElement
import unnamed.AdBreakBeaconV1Serializer

/**
 * The required beacon and content follow the defaulted adBreak, so callers pass them by name.
 * context and stream default to null.
 */
public data class AdBreakBeaconV1(
    @SerialName("adBreak")
    public val adBreak: AdBreakBeaconV1AdBreak? = null,
    @SerialName("beacon")
    public val beacon: AdBreakBeaconV1Beacon,
    @SerialName("content")
    public val content: AdBreakBeaconV1Content,
    @SerialName("context")
    public val context: Map<String, JsonElement>? = null,
    @SerialName("stream")
    public val stream: String? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBreakBeaconV1> = AdBreakBeaconV1Serializer
    }
}
