/*
 * Enum for the text role in a heartbeat; serializer() reads
 * PlaybackHeartbeatV1TextRoleSerializer.value on each call and returns it as the KSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat

import kotlinx.serialization.KSerializer
import unnamed.PlaybackHeartbeatV1TextRoleSerializer

/**
  * TextRole
  */
public enum class PlaybackHeartbeatV1TextRole {
    ;

    public companion object {
        public fun serializer(): KSerializer<PlaybackHeartbeatV1TextRole> =
                PlaybackHeartbeatV1TextRoleSerializer.value
    }
}
