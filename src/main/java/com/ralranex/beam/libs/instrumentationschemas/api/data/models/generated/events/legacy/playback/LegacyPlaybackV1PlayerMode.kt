/*
 * Names the three player modes a V1 playback payload can report in playerMode, tagged fullscreen,
 * page and pip.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV1PlayerModeSerializer

/**
 * LegacyPlaybackV1PlayerModeSerializer decides how each constant is written and read, and so how
 * far the tags are used.
 */
@Serializable(with = LegacyPlaybackV1PlayerModeSerializer::class)
enum class LegacyPlaybackV1PlayerMode {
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
