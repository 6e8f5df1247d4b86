package com.veltavo.overlay.extraoverlay

import com.veltavo.videoplayer.common.core.PlayerCommands
import com.veltavo.videoplayer.common.core.PlayerEventEmitters
import com.veltavo.videoplayer.common.core.PlayerStateEmitters

/** The presenter of an [ExtraOverlayView]: it follows the player and tells the view what to show. */
interface OverlayPresenter {
    /** The view is set up: the presenter puts it in its first state. */
    fun create()

    fun <T> player(player: T) where T : PlayerEventEmitters, T : PlayerStateEmitters, T : PlayerCommands

    /** The view is gone: the presenter stops following the player. */
    fun destroy()
}
