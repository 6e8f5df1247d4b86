/*
 * Models player properties for a heartbeat; the companion serializer() returns
 * PlaybackHeartbeatV1PlayerSerializer, through which this type is encoded and decoded.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat

import kotlinx.serialization.KSerializer
import unnamed.PlaybackHeartbeatV1PlayerSerializer

/**
  * Player properties
  */
public class PlaybackHeartbeatV1Player {
    public companion object {
        public fun serializer(): KSerializer<PlaybackHeartbeatV1Player> = PlaybackHeartbeatV1PlayerSerializer
    }
}
