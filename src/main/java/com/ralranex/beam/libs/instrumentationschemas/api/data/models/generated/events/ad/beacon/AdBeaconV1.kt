/*
 * Holds one ad beacon event as an immutable data class. The companion hands out a separately
 * written serializer, because the class carries no @Serializable annotation.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonElement
import unnamed.AdBeaconV1Serializer

/**
 * beacon and content are required but follow defaulted parameters, so callers pass them by name:
 * AdBeaconV1(beacon = b, content = c) leaves the other four properties null.
 */
public data class AdBeaconV1(
    @SerialName("ad")
    public val ad: AdBeaconV1Ad? = null,
    @SerialName("adBreak")
    public val adBreak: AdBeaconV1AdBreak? = null,
    @SerialName("beacon")
    public val beacon: AdBeaconV1Beacon,
    @SerialName("content")
    public val content: AdBeaconV1Content,
    @SerialName("context")
    public val context: Map<String, JsonElement>? = null,
    @SerialName("stream")
    public val stream: AdBeaconV1Stream? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBeaconV1> = AdBeaconV1Serializer
    }
}
