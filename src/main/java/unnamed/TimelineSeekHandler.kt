package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Seeks the engine to the start of a range of the tracked timeline. */
class TimelineSeekHandler(
    private val tracker: TimelineTracker,
    private val playerWrapper: ExoPlayerWrapper,
    @Suppress("unused") private val workScope: CoroutineScope,
    private val mainScope: CoroutineScope,
) {
    /** Seeks to the start of the range at [index] on the timeline; false if there is none. */
    fun seekToRange(index: Int, source: SeekSource): Boolean {
        val range = tracker.state.value.timeline.ranges.getOrNull(index) ?: return false
        mainScope.launch { playerWrapper.seekTo(range.startMs, source) }
        return true
    }
}
