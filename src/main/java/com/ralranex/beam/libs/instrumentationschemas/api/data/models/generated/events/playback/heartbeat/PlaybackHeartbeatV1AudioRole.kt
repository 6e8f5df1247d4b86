/*
 * Enum for the audio role in a heartbeat; serializer() reads
 * PlaybackHeartbeatV1AudioRoleSerializer.value on each call and returns it as this enum's
 * KSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat

import kotlinx.serialization.KSerializer
import unnamed.PlaybackHeartbeatV1AudioRoleSerializer

/**
  * Audio role
  */
public enum class PlaybackHeartbeatV1AudioRole {
    ;

    public companion object {
        public fun serializer(): KSerializer<PlaybackHeartbeatV1AudioRole> =
                PlaybackHeartbeatV1AudioRoleSerializer.value
    }
}
