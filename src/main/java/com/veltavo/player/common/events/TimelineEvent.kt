package com.veltavo.player.common.events

import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LeafRange
import com.veltavo.player.common.models.timeline.Range

/** Where the playhead is on the stream's timeline. */
abstract class TimelineEvent : PlayerEvent() {
    /** The playhead entered [range], at [playheadData]. */
    data class ActiveRangeChangeEvent(
        val range: Range,
        val playheadData: PlayheadData = PlayheadData.START,
    ) : TimelineEvent() {
        val activeRange: Range
            get() = range
    }

    /** The playhead entered the leaf [range]. */
    data class RangeChangeEvent(
        val range: LeafRange,
        val playheadData: PlayheadData = PlayheadData.START,
    ) : TimelineEvent()
}

typealias ActiveRangeChangeEvent = TimelineEvent.ActiveRangeChangeEvent

typealias ActiveRangeChangedEvent = TimelineEvent.ActiveRangeChangeEvent

typealias RangeChangeEvent = TimelineEvent.RangeChangeEvent
