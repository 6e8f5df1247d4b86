/*
 * Enum for the severity of a forensics event; serializer() returns
 * PlaybackForensicsV1SeveritySerializer.value, read again on every call, as the type's
 * KSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics

import kotlinx.serialization.KSerializer
import unnamed.PlaybackForensicsV1SeveritySerializer

/**
  * The severity of the event
  */
public enum class PlaybackForensicsV1Severity {
    ;

    public companion object {
        public fun serializer(): KSerializer<PlaybackForensicsV1Severity> = PlaybackForensicsV1SeveritySerializer.value
    }
}
