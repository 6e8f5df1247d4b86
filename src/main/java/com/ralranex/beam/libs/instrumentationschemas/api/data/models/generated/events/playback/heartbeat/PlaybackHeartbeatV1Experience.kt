/*
 * Enum for the experience of a heartbeat event; its serializer() reads the value property of
 * PlaybackHeartbeatV1ExperienceSerializer each time it is called and returns it.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat

import kotlinx.serialization.KSerializer
import unnamed.PlaybackHeartbeatV1ExperienceSerializer

/**
  * Experience of the event
  */
public enum class PlaybackHeartbeatV1Experience {
    ;

    public companion object {
        public fun serializer(): KSerializer<PlaybackHeartbeatV1Experience> =
                PlaybackHeartbeatV1ExperienceSerializer.value
    }
}
