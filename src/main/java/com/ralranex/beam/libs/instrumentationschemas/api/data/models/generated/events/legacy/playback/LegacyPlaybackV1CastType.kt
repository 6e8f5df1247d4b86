package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV1CastTypeSerializer

/**
 * Declaration starts at Atsc. LegacyPlaybackV2CastType and LegacyPlaybackV3CastType put V_ first,
 * so each constant's ordinal here is one lower: Atsc is 0 here and 1 there.
 */
@Serializable(with = LegacyPlaybackV1CastTypeSerializer::class)
enum class LegacyPlaybackV1CastType {

    /**
     * ATSC scheme
     */
    @SerialName(value = "atsc")
    Atsc,

    /**
     * DVB scheme
     */
    @SerialName(value = "dvb")
    Dvb,

    /**
     * HDMI scheme
     */
    @SerialName(value = "hdmi")
    Hdmi,

    /**
     * HLS ( video / mp2t )
     */
    @SerialName(value = "hls-mp2t")
    HlsMp2t,

    /**
     * HLS ( audio / mp4 )
     */
    @SerialName(value = "hls-mp4")
    HlsMp4,

    /**
     * HLS ( video / mp4 )
     */
    @SerialName(value = "hls-mp4-v")
    HlsMp4V,

    /**
     * HLS ( video / mp2t )
     */
    @SerialName(value = "hls-mpeg")
    HlsMpeg,

    /**
     * MP4 ( video / mp4 )
     */
    @SerialName(value = "mp4")
    Mp4,

    /**
     * MP4 ( audio / mp4 )
     */
    @SerialName(value = "netra")
    Netra,

    /**
     * PS scheme
     */
    @SerialName(value = "ps")
    Ps;

    companion object {
    }
}
