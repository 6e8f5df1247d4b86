package com.veltavo.videoplayer.common.overlay

import com.veltavo.videoplayer.common.core.PlayerCommands
import com.veltavo.videoplayer.common.core.PlayerEventEmitters
import com.veltavo.videoplayer.common.core.PlayerStateEmitters

/** A view laid over the player, which the player hands itself once it is there. */
interface OverlayView {
    fun <T> attachPlayer(player: T) where T : PlayerEventEmitters, T : PlayerStateEmitters, T : PlayerCommands
}
