package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV1StreamVideoCodecSerializer

/**
 * Five fixed codecs. The wire name "mpeg-2" has a hyphen that the constant Mpeg2 lacks. Later
 * payloads type stream_video_codec as a String, not this enum.
 */
@Serializable(with = LegacyPlaybackV1StreamVideoCodecSerializer::class)
enum class LegacyPlaybackV1StreamVideoCodec {

    /**
     * Nagra ADC
     */
    @SerialName(value = "adc")
    Adc,

    /**
     * H264 Baseline AVC
     */
    @SerialName(value = "avc-bl")
    AvcBl,

    /**
     * H264 High Profile AVC
     */
    @SerialName(value = "avc-hp")
    AvcHp,

    /**
     * H264 Main Profile AVC (ATSC)
     */
    @SerialName(value = "avc-mp")
    AvcMp,

    /**
     * MPEG2 (DVB)
     */
    @SerialName(value = "mpeg-2")
    Mpeg2;

    companion object {
    }
}
