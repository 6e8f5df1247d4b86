package unnamed

import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.Timeline

/** The tracked timeline, the playhead on it (stream ms) and the range the playhead is in. */
data class TimelineState(
    val timeline: Timeline = Timeline.empty,
    val positionMs: Long = 0L,
    val activeRange: Range? = null,
)
