/*
 * Gives PlaybackForensicsV1 a companion serializer() that returns PlaybackForensicsV1Serializer as
 * the KSerializer for encoding and decoding it.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics

import kotlinx.serialization.KSerializer
import unnamed.PlaybackForensicsV1Serializer

public class PlaybackForensicsV1 {
    public companion object {
        public fun serializer(): KSerializer<PlaybackForensicsV1> = PlaybackForensicsV1Serializer
    }
}
