package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV1StreamTypeSerializer

/**
 * Wire names are lowercase single words except liveStreamWithVod, which is camel case; keep that
 * exact spelling when editing. Live and LiveStreamWithVod share one description, so only their
 * names separate them.
 */
@Serializable(with = LegacyPlaybackV1StreamTypeSerializer::class)
enum class LegacyPlaybackV1StreamType {
    /**
     *  Live video is broadcast with a narrow throughput: the duration may be unknown and the time cursor may be located outside of the stream. The player will try to return to a fixed duration by adjusting its time cursor during playback.
     */
    @SerialName(value = "live")
    Live,

    /**
     *  Live video is broadcast with a narrow throughput: the duration may be unknown and the time cursor may be located outside of the stream. The player will try to return to a fixed duration by adjusting its time cursor during playback.
     */
    @SerialName(value = "liveStreamWithVod")
    LiveStreamWithVod,

    /**
     * Video plays from local source file or network stream. Time-related methods  have no effect and approximate duration.
     */
    @SerialName(value = "stream")
    Stream,

    /**
     * Video plays from local source file. Time-related methods  have the expected effect like HTML5 native player.
     */
    @SerialName(value = "vod")
    Vod;

    companion object {
    }
}
