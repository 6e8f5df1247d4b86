package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV3CastTypeSerializer

@Serializable(with = LegacyPlaybackV3CastTypeSerializer::class)
enum class LegacyPlaybackV3CastType {
    /**
     * None specified
     */
    V_,

    /**
     * ATSC scheme
     */
    Atsc,

    /**
     * DVB scheme
     */
    Dvb,

    /**
     * HDMI scheme
     */
    Hdmi,

    /**
     * HLS ( video / mp2t )
     */
    HlsMp2t,

    /**
     * HLS ( audio / mp4 )
     */
    HlsMp4,

    /**
     * HLS ( video / mp4 )
     */
    HlsMp4V,

    /**
     * HLS ( video / mp2t )
     */
    HlsMpeg,

    /**
     * MP4 ( video / mp4 )
     */
    Mp4,

    /**
     * MP4 ( audio / mp4 )
     */
    Netra,

    /**
     * PS scheme
     */
    Ps;

    companion object {
    }
}
