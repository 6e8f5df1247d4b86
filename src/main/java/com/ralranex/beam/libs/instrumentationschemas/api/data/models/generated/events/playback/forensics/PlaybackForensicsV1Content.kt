package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics

import unnamed.KSerializer2
import unnamed.PlaybackForensicsV1ContentSerializer

public class PlaybackForensicsV1Content {
    public companion object {
        /**
         * Hands back PlaybackForensicsV1ContentSerializer itself, with no wrapping or conversion.
         */
        public fun serializer(): KSerializer2<PlaybackForensicsV1Content> = PlaybackForensicsV1ContentSerializer
    }
}
