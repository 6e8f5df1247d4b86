/*
 * Timeline event marking the end of a LeafRange, with a flag for whether it completed; two events
 * are equal only when range and flag both match, and hashCode combines the same two fields.
 */
package unnamed

import com.veltavo.player.common.events.TimelineEvent
import com.veltavo.player.common.models.timeline.LeafRange

class RangeEndEvent(val range: LeafRange, val completed: Boolean) : TimelineEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeEndEvent) return false
        return range == other.range && completed == other.completed
    }

    override fun hashCode(): Int {
        var result = range.hashCode()
        result = 31 * result + completed.hashCode()
        return result
    }

    override fun toString(): String {
        return "RangeEndEvent(range=$range, completed=$completed)"
    }
}
