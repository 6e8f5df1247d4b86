package unnamed

import com.veltavo.player.cast.interactor.CastInteractor
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.timeline.extensions.adBreakRanges

/**
 * Converts between stream time (the engine's) and content time (the app's): content time is stream
 * time less the ad time before it on the stream's timeline, and stream time is content time plus the
 * ad time that plays before it (a break that starts at it plays after it).
 */
class CastSessionController(private val castInteractor: CastInteractor, private val timelineHolder: TimelineHolder) {
    @Suppress("UNUSED_PARAMETER")
    fun toContentTime(streamTimeMs: Long, streamInfo: StreamInfo?): Long =
        streamTimeMs - timelineHolder.timeline.adBreakRanges.sumOf { (streamTimeMs - it.startTimeMs).coerceIn(0L, it.durationMs) }

    fun toStreamTime(position: PlaybackPosition, streamInfo: StreamInfo?): Long = when (position) {
        is PlaybackPosition.ContentPlaybackPosition ->
            timelineHolder.timeline.adBreakRanges.fold(position.positionMs) { ms, it -> if (it.startTimeMs < ms) ms + it.durationMs else ms }
        is PlaybackPosition.StreamPlaybackPosition -> position.positionMs
        is PlaybackPosition.StreamStartPosition -> 0L
        is PlaybackPosition.LiveStreamPositionUtc -> position.positionInUtcMs
        is PlaybackPosition.LiveEdgePosition -> 0L
    }

    fun isCasting(): Boolean = castInteractor.isCasting()

    companion object {
        /** Kotlin's default-argument form of [toStreamTime]; bit 2 of the mask marks streamInfo unset. */
        fun toStreamTime(controller: CastSessionController, position: PlaybackPosition, streamInfo: StreamInfo?, mask: Int): Long =
            controller.toStreamTime(position, if ((mask and 2) != 0 && streamInfo == null) null else streamInfo)
    }
}
