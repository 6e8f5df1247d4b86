/*
 * Models playback properties for a heartbeat; the companion serializer() returns
 * PlaybackHeartbeatV1PlaybackSerializer, which handles all encoding and decoding of this type.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat

import kotlinx.serialization.KSerializer
import unnamed.PlaybackHeartbeatV1PlaybackSerializer

/**
  * Playback properties
  */
public class PlaybackHeartbeatV1Playback {
    public companion object {
        public fun serializer(): KSerializer<PlaybackHeartbeatV1Playback> = PlaybackHeartbeatV1PlaybackSerializer
    }
}
