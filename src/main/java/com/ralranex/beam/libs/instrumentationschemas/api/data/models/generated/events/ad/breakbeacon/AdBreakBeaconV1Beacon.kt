/*
 * Identifies one break beacon: deviceTimestamp, id and type are required, while sessionId and
 * sourceId may be null. Because type comes after the optional pair, a positional call needs all
 * five arguments; otherwise type must be named.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBreakBeaconV1BeaconSerializer

public data class AdBreakBeaconV1Beacon(
    @SerialName("deviceTimestamp")
    public val deviceTimestamp: String,
    @SerialName("id")
    public val id: String,
    @SerialName("sessionId")
    public val sessionId: String? = null,
    @SerialName("sourceId")
    public val sourceId: String? = null,
    @SerialName("type")
    public val type: AdBreakBeaconV1BeaconType,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBreakBeaconV1Beacon> = AdBreakBeaconV1BeaconSerializer
    }
}
