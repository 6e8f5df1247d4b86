package com.veltavo.adtech.sdk.brightline

import com.veltavo.player.ui.common.PlaybackApi
import com.veltavo.player.ui.common.overlay.OverlayPolicy

/**
 * Describe the behavior of the BrightLine overlay when being placed on the overlay stack
 *
 * @param canBeVisibleWith set of overlay names with which the BrightLine overlay is allowed to be visible
 * @param prohibitedPlaybackApis set of playback APIs prohibited when the BrightLine overlay is visible
 * @param priority overlay's priority, relative to other active overlays.
 */
class BrightLineOverlayPolicy(
    override val canBeVisibleWith: Set<String> = setOf(
        "player_controls",
        "server_side_ad_overlay",
        "age_rating_overlay",
        "ratings-advisory-overlay"
    ),
    override val prohibitedPlaybackApis: Set<PlaybackApi> = PlaybackApi
        .entries
        .toSet()
        .minus(setOf(PlaybackApi.PLAY, PlaybackApi.PAUSE)),
    override val priority: Int = DEFAULT_BRIGHT_LINE_OVERLAY_PRIORITY,
) : OverlayPolicy {
    companion object {
        /**
         * One shared instance built on first use. It can be visible alongside the four named
         * overlays, blocks every playback API except PLAY and PAUSE, and uses the default
         * priority.
         */
        val Default: BrightLineOverlayPolicy by lazy {
            BrightLineOverlayPolicy()
        }
    }
}
