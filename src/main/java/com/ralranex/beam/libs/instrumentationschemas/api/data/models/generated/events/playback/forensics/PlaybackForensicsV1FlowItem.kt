/*
 * Carries no fields; its companion serializer() returns PlaybackForensicsV1FlowItemSerializer, the
 * KSerializer that encodes and decodes forensics flow items.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics

import kotlinx.serialization.KSerializer
import unnamed.PlaybackForensicsV1FlowItemSerializer

public class PlaybackForensicsV1FlowItem {
    public companion object {
        public fun serializer(): KSerializer<PlaybackForensicsV1FlowItem> = PlaybackForensicsV1FlowItemSerializer
    }
}
