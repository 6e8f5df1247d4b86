/*
 * Records an optional playhead reading: an event label, an Int value and a unit typed
 * ActualPlayheadPositionV1Unit. event is backquoted in source, and all three default to null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBeaconV1PlayheadSerializer

public data class AdBeaconV1Playhead(
    @SerialName("event")
    public val `event`: String? = null,
    @SerialName("unit")
    public val unit: ActualPlayheadPositionV1Unit? = null,
    @SerialName("value")
    public val value: Int? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBeaconV1Playhead> = AdBeaconV1PlayheadSerializer
    }
}
