/*
 * Lists three stream kinds for V2 video player payloads. Mapping from the playback enum by name
 * works: valueOf(LegacyVideoPlayerV2PlaybackType.Live.name) gives Live.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyVideoPlayerV2StreamTypeSerializer

@Serializable(with = LegacyVideoPlayerV2StreamTypeSerializer::class)
enum class LegacyVideoPlayerV2StreamType {

    @SerialName(value = "live")
    Live,

    @SerialName(value = "stream")
    Stream,

    @SerialName(value = "vod")
    Vod;

    companion object {
    }
}
