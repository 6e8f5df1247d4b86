/*
 * Pairs a DASH event stream with the start time, in milliseconds, of the period it belongs to, as
 * an immutable value whose equality, hash and text form cover both fields.
 */
package unnamed

import androidx.media3.exoplayer.dash.manifest.EventStream

public class EventStreamWithStartTime(
    public val eventStream: EventStream,
    public val periodStartTimeMs: Long
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventStreamWithStartTime) return false

        if (eventStream != other.eventStream) return false
        if (periodStartTimeMs != other.periodStartTimeMs) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = eventStream.hashCode()
        // Folds the two field hashes with the multiplier 31, so two instances that are equal by
        // equals always hash alike.
        result = 31 * result + periodStartTimeMs.hashCode()
        return result
    }

    public override fun toString(): String {
        return "EventStreamWithStartTime(eventStream=$eventStream, periodStartTimeMs=$periodStartTimeMs)"
    }
}
