/*
 * The companion serializer() returns a KSerializer for PlaybackStatus values, not for this class,
 * taken from PlaybackStatus.serializer.value.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics

import kotlinx.serialization.KSerializer
import unnamed.PlaybackStatus

public class PlaybackForensicsV1State {
    public companion object {
        public fun serializer(): KSerializer<PlaybackStatus> = PlaybackStatus.serializer.value
    }
}
