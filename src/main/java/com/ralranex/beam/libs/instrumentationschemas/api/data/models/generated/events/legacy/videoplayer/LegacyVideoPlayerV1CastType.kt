/*
 * Lists ten cast schemes for the required cast_type of V1 video player payloads. Each has a
 * lowercase @SerialName tag, several with hyphens, such as hls-mp4-v for HlsMp4V.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyVideoPlayerV1CastTypeSerializer

/**
 * Renaming a constant leaves its tag unchanged. LegacyVideoPlayerV1CastTypeSerializer decides how
 * far the tags are used.
 */
@Serializable(with = LegacyVideoPlayerV1CastTypeSerializer::class)
enum class LegacyVideoPlayerV1CastType {

    @SerialName(value = "atsc")
    Atsc,

    @SerialName(value = "dvb")
    Dvb,

    @SerialName(value = "hdmi")
    Hdmi,

    @SerialName(value = "hls-mp2t")
    HlsMp2t,

    @SerialName(value = "hls-mp4")
    HlsMp4,

    @SerialName(value = "hls-mp4-v")
    HlsMp4V,

    @SerialName(value = "hls-mpeg")
    HlsMpeg,

    @SerialName(value = "mp4")
    Mp4,

    @SerialName(value = "netra")
    Netra,

    @SerialName(value = "ps")
    Ps;

    companion object {
    }
}
