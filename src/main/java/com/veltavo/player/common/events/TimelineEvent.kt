package com.veltavo.player.common.events

import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LeafRange
import com.veltavo.player.common.models.timeline.Range

/** Where the playhead is on the stream's timeline. */
abstract class TimelineEvent : PlayerEvent() {
    /**
     * The playhead entered [range] at [playheadData]; [atRangeStart] tells whether it came in at the range's start
     * (played into it) rather than in its middle (a seek, a live join).
     */
    abstract class RangeEvent : TimelineEvent() {
        abstract val range: Range
        abstract val playheadData: PlayheadData
        abstract val atRangeStart: Boolean
    }

    /** The playhead entered [range], a leaf or not. */
    data class ActiveRangeChangeEvent(
        override val range: Range,
        override val playheadData: PlayheadData = PlayheadData.START,
        override val atRangeStart: Boolean = true,
    ) : RangeEvent() {
        val activeRange: Range
            get() = range

        val region: Range
            get() = range
    }

    /** The playhead entered the leaf [range]. */
    data class RangeChangeEvent(
        override val range: LeafRange,
        override val playheadData: PlayheadData = PlayheadData.START,
        override val atRangeStart: Boolean = true,
    ) : RangeEvent()
}

typealias RangeEvent = TimelineEvent.RangeEvent

typealias ActiveRangeChangeEvent = TimelineEvent.ActiveRangeChangeEvent

typealias ActiveRangeChangedEvent = TimelineEvent.ActiveRangeChangeEvent

typealias RangeChangeEvent = TimelineEvent.RangeChangeEvent
