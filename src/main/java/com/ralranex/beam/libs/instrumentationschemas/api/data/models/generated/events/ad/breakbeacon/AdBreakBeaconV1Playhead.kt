/*
 * Records an optional playhead event label, Int value and unit. The unit here is
 * ActualPlayheadPositionUnit, not the V1 unit type used by AdBeaconV1Playhead, so the two unit
 * fields are not assignable to each other.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBreakBeaconV1PlayheadSerializer

public data class AdBreakBeaconV1Playhead(
    @SerialName("event")
    public val `event`: String? = null,
    @SerialName("unit")
    public val unit: ActualPlayheadPositionUnit? = null,
    @SerialName("value")
    public val value: Int? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBreakBeaconV1Playhead> = AdBreakBeaconV1PlayheadSerializer
    }
}
