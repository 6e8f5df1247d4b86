package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics

import unnamed.KSerializer2
import unnamed.PlaybackStatus

public class PlaybackForensicsV1State {
    public companion object {
        /**
         * Typed for PlaybackStatus, not PlaybackForensicsV1State, so callers get a PlaybackStatus
         * serializer.
         */
        public fun serializer(): KSerializer2<PlaybackStatus> = PlaybackStatus.serializer.value
    }
}
