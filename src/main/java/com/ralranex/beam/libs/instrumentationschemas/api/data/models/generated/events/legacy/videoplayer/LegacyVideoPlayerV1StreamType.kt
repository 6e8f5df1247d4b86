/*
 * Lists three stream kinds for V1 video player payloads. Conversion from the playback enum works
 * by name: valueOf(LegacyVideoPlayerV1PlaybackType.Vod.name) gives Vod.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyVideoPlayerV1StreamTypeSerializer

@Serializable(with = LegacyVideoPlayerV1StreamTypeSerializer::class)
enum class LegacyVideoPlayerV1StreamType {

    @SerialName(value = "live")
    Live,

    @SerialName(value = "stream")
    Stream,

    @SerialName(value = "vod")
    Vod;

    companion object {
    }
}
