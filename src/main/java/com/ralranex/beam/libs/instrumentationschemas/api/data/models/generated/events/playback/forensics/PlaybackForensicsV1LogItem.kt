/*
 * Carries no fields; its companion serializer() returns PlaybackForensicsV1LogItemSerializer, the
 * KSerializer that encodes and decodes forensics log items.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics

import kotlinx.serialization.KSerializer
import unnamed.PlaybackForensicsV1LogItemSerializer

public class PlaybackForensicsV1LogItem {
    public companion object {
        public fun serializer(): KSerializer<PlaybackForensicsV1LogItem> = PlaybackForensicsV1LogItemSerializer
    }
}
