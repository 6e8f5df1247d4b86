/*
 * Declares no state of its own; the companion serializer() returns
 * PlaybackForensicsV1ContentSerializer, which kotlinx.serialization uses to encode and decode
 * forensics content.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics

import kotlinx.serialization.KSerializer
import unnamed.PlaybackForensicsV1ContentSerializer

public class PlaybackForensicsV1Content {
    public companion object {
        public fun serializer(): KSerializer<PlaybackForensicsV1Content> = PlaybackForensicsV1ContentSerializer
    }
}
