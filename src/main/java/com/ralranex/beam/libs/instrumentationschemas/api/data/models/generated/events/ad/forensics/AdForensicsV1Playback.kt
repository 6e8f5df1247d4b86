/*
 * Requires a controller String for a forensics playback record, matching the beacon and break
 * beacon playback classes. The companion returns AdForensicsV1PlaybackSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdForensicsV1PlaybackSerializer

public data class AdForensicsV1Playback(
    @SerialName("controller")
    public val controller: String,
) {
    public companion object {
        public fun serializer(): KSerializer<AdForensicsV1Playback> = AdForensicsV1PlaybackSerializer
    }
}
