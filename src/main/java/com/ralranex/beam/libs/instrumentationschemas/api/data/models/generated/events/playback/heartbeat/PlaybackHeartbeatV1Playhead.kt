/*
 * Models the playhead position in a heartbeat; the companion serializer() returns
 * PlaybackHeartbeatV1PlayheadSerializer to encode and decode it.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat

import kotlinx.serialization.KSerializer
import unnamed.PlaybackHeartbeatV1PlayheadSerializer

/**
  * Playhead/position
  */
public class PlaybackHeartbeatV1Playhead {
    public companion object {
        public fun serializer(): KSerializer<PlaybackHeartbeatV1Playhead> = PlaybackHeartbeatV1PlayheadSerializer
    }
}
