package com.veltavo.tve.player.model

/**
 * What the player reports about playback.
 */
sealed class PlayerEvent {
    data object Started : PlayerEvent()
    data object Paused : PlayerEvent()
    data object Ended : PlayerEvent()
}
