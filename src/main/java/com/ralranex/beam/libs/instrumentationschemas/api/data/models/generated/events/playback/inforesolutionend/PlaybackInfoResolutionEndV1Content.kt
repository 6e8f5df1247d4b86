/*
 * Models content properties for the info resolution end event; it holds no fields, and its
 * companion serializer() returns PlaybackInfoResolutionEndV1ContentSerializer for all encoding and
 * decoding.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend

import kotlinx.serialization.KSerializer
import unnamed.PlaybackInfoResolutionEndV1ContentSerializer

/**
  * Content properties
  */
public class PlaybackInfoResolutionEndV1Content {
    public companion object {
        public fun serializer(): KSerializer<PlaybackInfoResolutionEndV1Content> =
                PlaybackInfoResolutionEndV1ContentSerializer
    }
}
