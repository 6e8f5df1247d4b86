/*
 * Lists the two audio codecs a V1 playback payload can hold in stream_audio_codec, tagged aac-m
 * and ddp.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV1StreamAudioCodecSerializer

/**
 * Any other codec cannot be stored in that field until a constant is added here.
 */
@Serializable(with = LegacyPlaybackV1StreamAudioCodecSerializer::class)
enum class LegacyPlaybackV1StreamAudioCodec {

    /**
     * AAC Main (aka AAC LC)
     */
    @SerialName(value = "aac-m")
    AacM,

    /**
     * Dolby Digital Plus AAC (ATSC)
     */
    @SerialName(value = "ddp")
    Ddp;

    companion object {
    }
}
