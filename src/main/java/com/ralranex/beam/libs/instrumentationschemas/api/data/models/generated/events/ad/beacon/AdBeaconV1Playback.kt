/*
 * Names the playback controller as a required String, so AdBeaconV1Playback cannot be built
 * without one. The companion returns AdBeaconV1PlaybackSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBeaconV1PlaybackSerializer

public data class AdBeaconV1Playback(
    @SerialName("controller")
    public val controller: String,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBeaconV1Playback> = AdBeaconV1PlaybackSerializer
    }
}
