/*
 * Lists the four playback kinds a V3 playback payload may report in playback_type, tagged live,
 * liveStreamWithVod, stream and vod. liveStreamWithVod is the only tag in camel case.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV3PlaybackTypeSerializer

/**
 * LegacyPlaybackV3PlaybackTypeSerializer decides how far these tags are used for writing and
 * reading.
 */
@Serializable(with = LegacyPlaybackV3PlaybackTypeSerializer::class)
enum class LegacyPlaybackV3PlaybackType {

    @SerialName(value = "live")
    Live,

    @SerialName(value = "liveStreamWithVod")
    LiveStreamWithVod,

    @SerialName(value = "stream")
    Stream,

    @SerialName(value = "vod")
    Vod;

    companion object {
    }
}
