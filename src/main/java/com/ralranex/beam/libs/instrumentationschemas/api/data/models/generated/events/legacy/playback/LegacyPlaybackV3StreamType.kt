/*
 * Lists four stream kinds for V3 playback payloads. The annotation names
 * PlaybackStreamTypeSerializer, not a serializer named after this enum.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.PlaybackStreamTypeSerializer

@Serializable(with = PlaybackStreamTypeSerializer::class)
enum class LegacyPlaybackV3StreamType {
    Live,

    LiveStreamWithVod,

    Stream,

    Vod;

    companion object {
    }
}
