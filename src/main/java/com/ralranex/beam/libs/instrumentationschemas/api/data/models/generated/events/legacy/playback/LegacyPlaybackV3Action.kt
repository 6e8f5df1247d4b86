/*
 * Lists the five actions a V3 playback payload can carry. No @SerialName is set, so their text
 * form rests on LegacyPlaybackV3ActionSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV3ActionSerializer

@Serializable(with = LegacyPlaybackV3ActionSerializer::class)
enum class LegacyPlaybackV3Action {
    Pause,

    Play,

    Exit,

    Quality,

    Seek;

    companion object {
    }
}
