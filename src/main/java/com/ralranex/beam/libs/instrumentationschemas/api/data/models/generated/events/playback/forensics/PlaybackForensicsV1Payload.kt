/*
 * Declares no fields; serializer() in the companion returns PlaybackForensicsV1PayloadSerializer,
 * the KSerializer used to read and write forensics payloads.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics

import kotlinx.serialization.KSerializer
import unnamed.PlaybackForensicsV1PayloadSerializer

public class PlaybackForensicsV1Payload {
    public companion object {
        public fun serializer(): KSerializer<PlaybackForensicsV1Payload> = PlaybackForensicsV1PayloadSerializer
    }
}
