/*
 * Lists three stream kinds for V3 video player payloads. By-name mapping works:
 * valueOf(LegacyVideoPlayerV3PlaybackType.Stream.name) gives Stream.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyVideoPlayerV3StreamTypeSerializer

@Serializable(with = LegacyVideoPlayerV3StreamTypeSerializer::class)
enum class LegacyVideoPlayerV3StreamType {

    @SerialName(value = "live")
    Live,

    @SerialName(value = "stream")
    Stream,

    @SerialName(value = "vod")
    Vod;

    companion object {
    }
}
