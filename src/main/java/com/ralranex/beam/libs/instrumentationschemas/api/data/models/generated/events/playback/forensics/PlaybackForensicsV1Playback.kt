/*
 * Models playback properties for a forensics event; the companion serializer() returns
 * PlaybackForensicsV1PlaybackSerializer, which does all encoding and decoding of this type.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics

import kotlinx.serialization.KSerializer
import unnamed.PlaybackForensicsV1PlaybackSerializer

/**
  * Playback properties
  */
public class PlaybackForensicsV1Playback {
    public companion object {
        public fun serializer(): KSerializer<PlaybackForensicsV1Playback> = PlaybackForensicsV1PlaybackSerializer
    }
}
