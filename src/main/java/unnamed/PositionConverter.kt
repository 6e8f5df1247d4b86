package unnamed

import com.veltavo.player.common.models.PlaybackPosition

/** Turns the app's positions into stream positions in milliseconds. */
class PositionConverter(private val wrapper: ExoPlayerWrapper) {
    fun resolvePositionMs(position: PlaybackPosition): Long = when (position) {
        is PlaybackPosition.ContentPlaybackPosition -> position.positionMs
        is PlaybackPosition.StreamPlaybackPosition -> position.positionMs
        is PlaybackPosition.StreamStartPosition -> 0L
        is PlaybackPosition.LiveEdgePosition -> wrapper.getPlaybackDurationMs()
        is PlaybackPosition.LiveStreamPositionUtc -> position.positionInUtcMs
    }

    fun toPositionMs(playheadTime: PlayheadTime): Long = Math.max(0L, playheadTime.value)
}
