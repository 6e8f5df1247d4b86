/*
 * Holds the break and stream offsets as optional Double values, whereas the beacon package's
 * payload types them as Int. Both default to null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBreakBeaconV1PayloadSerializer

public data class AdBreakBeaconV1Payload(
    @SerialName("adBreakOffset")
    public val adBreakOffset: Double? = null,
    @SerialName("streamOffset")
    public val streamOffset: Double? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBreakBeaconV1Payload> = AdBreakBeaconV1PayloadSerializer
    }
}
