package com.veltavo.player.common.models

/** A place to start or seek to: in content or stream time, at the stream's start or live edge, or at a wall-clock time. */
sealed class PlaybackPosition {
    data class ContentPlaybackPosition(val positionMs: Long, val contentId: String?) : PlaybackPosition()

    /** A place on the stream, ads included. */
    data class StreamPlaybackPosition(val positionMs: Long) : PlaybackPosition()

    object StreamStartPosition : PlaybackPosition()

    object LiveEdgePosition : PlaybackPosition()

    data class LiveStreamPositionUtc(val positionInUtcMs: Long) : PlaybackPosition()
}
