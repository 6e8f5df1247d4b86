/*
 * Enum for the display mode type in a heartbeat; serializer() returns
 * PlaybackHeartbeatV1DisplayModeSerializer.value.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat

import kotlinx.serialization.KSerializer
import unnamed.PlaybackHeartbeatV1DisplayModeSerializer

/**
  * Type of display mode
  */
public enum class PlaybackHeartbeatV1DisplayMode {
    /**
     * A lone semicolon closes an empty entry list, which Kotlin requires before an enum body can
     * declare its companion object.
     */
    ;

    public companion object {
        public fun serializer(): KSerializer<PlaybackHeartbeatV1DisplayMode> =
                PlaybackHeartbeatV1DisplayModeSerializer.value
    }
}
