/*
 * Lists three playback kinds, tagged live, stream and vod, for the required playback_type of V1
 * video player payloads.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyVideoPlayerV1PlaybackTypeSerializer

@Serializable(with = LegacyVideoPlayerV1PlaybackTypeSerializer::class)
enum class LegacyVideoPlayerV1PlaybackType {

    @SerialName(value = "live")
    Live,

    @SerialName(value = "stream")
    Stream,

    @SerialName(value = "vod")
    Vod;

    companion object {
    }
}
