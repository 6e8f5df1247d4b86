/*
 * Enum for the experience of a forensics event; serializer() reads the value property of
 * PlaybackForensicsV1ExperienceSerializer on each call and returns that as its KSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics

import kotlinx.serialization.KSerializer
import unnamed.PlaybackForensicsV1ExperienceSerializer

/**
  * Experience of the event
  */
public enum class PlaybackForensicsV1Experience {
    ;

    public companion object {
        public fun serializer(): KSerializer<PlaybackForensicsV1Experience> = PlaybackForensicsV1ExperienceSerializer.value
    }
}
