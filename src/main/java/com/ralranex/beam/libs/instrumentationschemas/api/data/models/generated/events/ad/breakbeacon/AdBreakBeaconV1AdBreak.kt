/*
 * Wraps an optional AdBreakBeaconV1AdBreakType for the break beacon. A default instance carries
 * null, and the companion returns AdBreakBeaconV1AdBreakSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBreakBeaconV1AdBreakSerializer

public data class AdBreakBeaconV1AdBreak(
    @SerialName("type")
    public val type: AdBreakBeaconV1AdBreakType? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBreakBeaconV1AdBreak> = AdBreakBeaconV1AdBreakSerializer
    }
}
