/*
 * Gives the pause-ads overlay its OverlayPolicy: by default it may show alongside three named
 * overlays, forbids no playback APIs and has priority 110.
 */
package com.veltavo.adtech.sdk.pauseads

import com.veltavo.player.ui.common.PlaybackApi
import com.veltavo.player.ui.common.overlay.OverlayPolicy

data class PauseAdsOverlayPolicy(
    override val canBeVisibleWith: Set<String> = setOf(
        "player_controls", "age_rating_overlay", "ratings-advisory-overlay"
    ),
    override val prohibitedPlaybackApis: Set<PlaybackApi> = setOf(),
    override val priority: Int = DEFAULT_PAUSE_ADS_OVERLAY_PRIORITY
) : OverlayPolicy {

    companion object {
        /**
         * Built on first use and then shared; createPauseAdsOverlayConfig copies it with a new
         * priority instead of changing it.
         */
        val Default by lazy { PauseAdsOverlayPolicy() }
    }
}
