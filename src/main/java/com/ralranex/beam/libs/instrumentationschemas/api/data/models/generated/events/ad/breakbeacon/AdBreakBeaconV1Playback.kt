/*
 * Requires a controller String, so every instance names one. The companion's serializer() returns
 * the AdBreakBeaconV1PlaybackSerializer object.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBreakBeaconV1PlaybackSerializer

public data class AdBreakBeaconV1Playback(
    @SerialName("controller")
    public val controller: String,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBreakBeaconV1Playback> = AdBreakBeaconV1PlaybackSerializer
    }
}
