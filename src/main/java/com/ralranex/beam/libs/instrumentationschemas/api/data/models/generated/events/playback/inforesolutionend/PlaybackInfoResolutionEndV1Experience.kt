/*
 * Enum for the experience of an info resolution end event; serializer() reads
 * PlaybackInfoResolutionEndV1ExperienceSerializer.value anew on every call and returns it as this
 * enum's KSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend

import kotlinx.serialization.KSerializer
import unnamed.PlaybackInfoResolutionEndV1ExperienceSerializer

/**
  * Experience of the event
  */
public enum class PlaybackInfoResolutionEndV1Experience {
    ;

    public companion object {
        public fun serializer(): KSerializer<PlaybackInfoResolutionEndV1Experience> =
                PlaybackInfoResolutionEndV1ExperienceSerializer.value
    }
}
