package com.veltavo.player.common.models

/** A place to start or seek to: in content time, at the live edge, or at a wall-clock time. */
sealed class PlaybackPosition {
    data class ContentPlaybackPosition(val positionMs: Long, val contentId: String?) : PlaybackPosition()

    object LiveEdgePosition : PlaybackPosition()

    data class LiveStreamPositionUtc(val positionInUtcMs: Long) : PlaybackPosition()
}
