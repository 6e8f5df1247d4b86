package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV2CastTypeSerializer

/**
 * V_, written "_v" and meaning none specified, comes first. This shifts every other constant's
 * ordinal up by one compared with LegacyPlaybackV1CastType: Atsc is 1 here and 0 there.
 */
@Serializable(with = LegacyPlaybackV2CastTypeSerializer::class)
enum class LegacyPlaybackV2CastType {

    /**
     * None specified
     */
    @SerialName(value = "_v")
    V_,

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
