/*
 * Names the three player modes a V2 playback payload reports in playerMode, tagged fullscreen,
 * page and pip.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV2PlayerModeSerializer

/**
 * LegacyPlaybackV2PlayerModeSerializer decides how far those tags are used for writing and
 * reading.
 */
@Serializable(with = LegacyPlaybackV2PlayerModeSerializer::class)
enum class LegacyPlaybackV2PlayerMode {
    /**
     * Fullscreen player
     */
    @SerialName(value = "fullscreen")
    Fullscreen,

    /**
     * Page player
     */
    @SerialName(value = "page")
    Page,

    /**
     * Picture in picture mode
     */
    @SerialName(value = "pip")
    Pip;

    companion object {
    }
}
