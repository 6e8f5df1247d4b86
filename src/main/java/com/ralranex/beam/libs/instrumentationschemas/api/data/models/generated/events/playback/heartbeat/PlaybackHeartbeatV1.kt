/*
 * Gives PlaybackHeartbeatV1 a companion serializer() that returns PlaybackHeartbeatV1Serializer
 * for encoding and decoding heartbeat events.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat

import kotlinx.serialization.KSerializer
import unnamed.PlaybackHeartbeatV1Serializer

public class PlaybackHeartbeatV1 {
    public companion object {
        public fun serializer(): KSerializer<PlaybackHeartbeatV1> = PlaybackHeartbeatV1Serializer
    }
}
