/*
 * Declares no fields; its companion serializer() returns PlaybackHeartbeatV1ContentSerializer, the
 * KSerializer that reads and writes heartbeat content.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat

import kotlinx.serialization.KSerializer
import unnamed.PlaybackHeartbeatV1ContentSerializer

public class PlaybackHeartbeatV1Content {
    public companion object {
        public fun serializer(): KSerializer<PlaybackHeartbeatV1Content> = PlaybackHeartbeatV1ContentSerializer
    }
}
