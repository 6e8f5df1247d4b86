package com.veltavo.player.common.models.timeline

import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.timeline.vastdata.TimelineData

/**
 * The ranges (content, ad breaks, promo breaks) laid on a stream, built by [RangeBuilder]. [getData] reads what the
 * stream's ad response said of it; [windowStartTimeMs] is where a live window starts, when the stream has one, and
 * [plannedInitPosition] where playback is to start when the timeline asks for a place.
 */
class Timeline(
    override val startTimeMs: Long,
    override val durationMs: Long,
    val windowStartTimeMs: Long? = null,
    val getData: suspend () -> TimelineData = { TimelineData.empty },
    val plannedInitPosition: PlaybackPosition? = null,
) : Range {
    override var children: List<Range> = emptyList()
        internal set

    override val parent: Range?
        get() = null

    override fun toString(): String = "Timeline(start=$startTimeMs, duration=$durationMs, children=${children.size})"

    companion object {
        val empty = Timeline(0L, 0L)
    }
}
