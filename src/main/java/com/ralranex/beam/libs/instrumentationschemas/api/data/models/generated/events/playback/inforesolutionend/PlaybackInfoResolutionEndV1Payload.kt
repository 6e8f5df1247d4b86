/*
 * Declares no fields; the companion serializer() returns
 * PlaybackInfoResolutionEndV1PayloadSerializer, the KSerializer that encodes and decodes payloads
 * of the info resolution end event.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend

import kotlinx.serialization.KSerializer
import unnamed.PlaybackInfoResolutionEndV1PayloadSerializer

public class PlaybackInfoResolutionEndV1Payload {
    public companion object {
        public fun serializer(): KSerializer<PlaybackInfoResolutionEndV1Payload> =
                PlaybackInfoResolutionEndV1PayloadSerializer
    }
}
