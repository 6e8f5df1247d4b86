package unnamed

import com.veltavo.player.common.models.PlaybackPosition

/** Turns the app's positions into stream positions in milliseconds. */
class PositionConverter(private val wrapper: ExoPlayerWrapper) {
    fun resolvePositionMs(position: PlaybackPosition): Long = when (position) {
        is PlaybackPosition.ContentPlaybackPosition -> wrapper.castSessionController.toStreamTime(position, null)
        is PlaybackPosition.StreamPlaybackPosition -> position.positionMs
        is PlaybackPosition.StreamStartPosition -> 0L
        is PlaybackPosition.LiveEdgePosition -> wrapper.getPlaybackDurationMs()
        is PlaybackPosition.LiveStreamPositionUtc -> position.positionInUtcMs
    }

    /** A content-time playhead (a skip's) as a stream position. */
    fun toPositionMs(playheadTime: PlayheadTime): Long =
        resolvePositionMs(PlaybackPosition.ContentPlaybackPosition(Math.max(0L, playheadTime.value), null))
}
