/*
 * Carries no fields; its companion serializer() returns PlaybackHeartbeatV1TrackSerializer for
 * encoding and decoding heartbeat tracks.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat

import kotlinx.serialization.KSerializer
import unnamed.PlaybackHeartbeatV1TrackSerializer

public class PlaybackHeartbeatV1Track {
    public companion object {
        public fun serializer(): KSerializer<PlaybackHeartbeatV1Track> = PlaybackHeartbeatV1TrackSerializer
    }
}
