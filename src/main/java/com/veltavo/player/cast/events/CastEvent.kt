package com.veltavo.player.cast.events

/** What the cast session reports to the local player. */
sealed class CastEvent {
    data class CastPlaybackPositionUpdated(val positionMs: Long, val durationMs: Long) : CastEvent()

    object CastSessionEnded : CastEvent()
}
