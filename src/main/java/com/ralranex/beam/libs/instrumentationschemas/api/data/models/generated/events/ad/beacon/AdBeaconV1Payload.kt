/*
 * Gathers optional offsets and stream descriptors for a beacon. adBreakOffset, creativeOffset,
 * streamOffset and one overlap value are Int, while configurationProperties, mediaType and
 * streamType are kept as plain String with no parsing here. All seven default to null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBeaconV1PayloadSerializer

public data class AdBeaconV1Payload(
    @SerialName("adBreakOffset")
    public val adBreakOffset: Int? = null,
    @SerialName("configurationProperties")
    public val configurationProperties: String? = null,
    @SerialName("creativeOffset")
    public val creativeOffset: Int? = null,
    @SerialName("mediaTailorOverlap")
    public val mediaTailorOverlap: Int? = null,
    @SerialName("mediaType")
    public val mediaType: String? = null,
    @SerialName("streamOffset")
    public val streamOffset: Int? = null,
    @SerialName("streamType")
    public val streamType: String? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBeaconV1Payload> = AdBeaconV1PayloadSerializer
    }
}
