/*
 * Models download properties with no fields of its own; serializer() returns
 * PlaybackForensicsV1DownloadSerializer, so every encode and decode of this type goes through it.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics

import kotlinx.serialization.KSerializer
import unnamed.PlaybackForensicsV1DownloadSerializer

/**
  * Download properties
  */
public class PlaybackForensicsV1Download {
    public companion object {
        public fun serializer(): KSerializer<PlaybackForensicsV1Download> = PlaybackForensicsV1DownloadSerializer
    }
}
