/*
 * Lists the three player modes for V3 playback payloads. No @SerialName is set, so
 * LegacyPlaybackV3PlayerModeSerializer alone sets how each is written.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV3PlayerModeSerializer

@Serializable(with = LegacyPlaybackV3PlayerModeSerializer::class)
enum class LegacyPlaybackV3PlayerMode {
    Fullscreen,

    Page,

    Pip;

    companion object {
    }
}
