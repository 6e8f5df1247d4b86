/*
 * Declares no fields; serializer() in the companion returns PlaybackHeartbeatV1PayloadSerializer,
 * the KSerializer that encodes and decodes heartbeat payloads.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat

import kotlinx.serialization.KSerializer
import unnamed.PlaybackHeartbeatV1PayloadSerializer

public class PlaybackHeartbeatV1Payload {
    public companion object {
        public fun serializer(): KSerializer<PlaybackHeartbeatV1Payload> = PlaybackHeartbeatV1PayloadSerializer
    }
}
