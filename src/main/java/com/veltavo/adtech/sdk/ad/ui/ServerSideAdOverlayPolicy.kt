package com.veltavo.adtech.sdk.ad.ui

import com.veltavo.player.ui.common.PlaybackApi
import com.veltavo.player.ui.common.overlay.OverlayPolicy

/**
 * An [OverlayPolicy] to determine the visibility rules applied to [ServerSideAdOverlay].
 *
 * @param canBeVisibleWith those which can be visible along this overlay
 * @param prohibitedPlaybackApis if the api is used, the overlay will hide
 * @param priority priority used when determining uniqueness of an overlay, particularly within the visibility policy of containers
 */
data class ServerSideAdOverlayPolicy(
    override val canBeVisibleWith: Set<String> = setOf(
        "player_controls",
        "player_cast_view",
        "content_discovery",
        "player_activity_indicator"
    ),
    override val prohibitedPlaybackApis: Set<PlaybackApi> = setOf(
        PlaybackApi.SKIP,
        PlaybackApi.SEEK,
        PlaybackApi.TRACK_SELECTION,
        PlaybackApi.STOP,
        PlaybackApi.METADATA,
        PlaybackApi.MORE_EPISODES
    ),
    override val priority: Int = DEFAULT_PRIORITY
) : OverlayPolicy {
    /**
     * default is one shared instance; being a data class, copy() gives variants with a changed
     * priority or set without touching it.
     */
    companion object {
        /**
         * Used when no priority is passed.
         */
        const val DEFAULT_PRIORITY = 210
        val default: ServerSideAdOverlayPolicy = ServerSideAdOverlayPolicy()
    }
}
