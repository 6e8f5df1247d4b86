/*
 * Gives PlaybackInfoResolutionEndV1 a companion serializer() that returns
 * PlaybackInfoResolutionEndV1Serializer, the KSerializer for encoding and decoding this event.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend

import kotlinx.serialization.KSerializer
import unnamed.PlaybackInfoResolutionEndV1Serializer

public class PlaybackInfoResolutionEndV1 {
    public companion object {
        public fun serializer(): KSerializer<PlaybackInfoResolutionEndV1> = PlaybackInfoResolutionEndV1Serializer
    }
}
