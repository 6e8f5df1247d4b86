/*
 * Models playback properties for the info resolution end event; the companion serializer() returns
 * PlaybackInfoResolutionEndV1PlaybackSerializer, which carries out all encoding and decoding of
 * this type.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend

import kotlinx.serialization.KSerializer
import unnamed.PlaybackInfoResolutionEndV1PlaybackSerializer

/**
  * Playback properties
  */
public class PlaybackInfoResolutionEndV1Playback {
    public companion object {
        public fun serializer(): KSerializer<PlaybackInfoResolutionEndV1Playback> =
                PlaybackInfoResolutionEndV1PlaybackSerializer
    }
}
