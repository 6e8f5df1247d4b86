package com.veltavo.player.ui.common.overlay

import com.veltavo.player.ui.common.PlaybackApi

/**
 * How an overlay shares the player: the overlays it may show together with ([canBeVisibleWith], by id), the player
 * commands it blocks while visible, and its [priority] when two overlays compete for the screen.
 */
interface OverlayPolicy {
    val canBeVisibleWith: Set<String>
    val prohibitedPlaybackApis: Set<PlaybackApi>
    val priority: Int
}
