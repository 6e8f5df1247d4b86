package com.veltavo.tve.player.model

/**
 * Whether the player is playing or paused.
 */
sealed class PlaybackStatus {
    data object Playing : PlaybackStatus()
    data object Paused : PlaybackStatus()
}
