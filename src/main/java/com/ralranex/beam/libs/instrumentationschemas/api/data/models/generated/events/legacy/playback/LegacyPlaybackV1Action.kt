package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV1ActionSerializer

@Serializable(with = LegacyPlaybackV1ActionSerializer::class)
enum class LegacyPlaybackV1Action {

    /**
     * Video has been paused
     */
    @SerialName(value = "pause")
    Pause,

    /**
     * Video has started playing
     */
    @SerialName(value = "play")
    Play,

    /**
     * Playback resolution change
     */
    @SerialName(value = "quality")
    Quality,

    /**
     * Seahead forward or back
     */
    @SerialName(value = "seek")
    Seek,

    /**
     * Video session terminated
     */
    @SerialName(value = "exit")
    Exit;

    companion object {
    }
}
