package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV2ActionSerializer

/**
 * Same five actions as LegacyPlaybackV1Action, but Exit is declared third, so ordinals differ:
 * Exit is 2 here and 4 in V1.
 */
@Serializable(with = LegacyPlaybackV2ActionSerializer::class)
enum class LegacyPlaybackV2Action {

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
     * Video session terminated
     */
    @SerialName(value = "exit")
    Exit,

    /**
     * Playback resolution change
     */
    @SerialName(value = "quality")
    Quality,

    /**
     * Seahead forward or back
     */
    @SerialName(value = "seek")
    Seek;

    companion object {
    }
}
