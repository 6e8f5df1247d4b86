/*
 * Immutable value holding a start time and a duration in milliseconds; it equals another Moment
 * only when both fields match.
 */
package unnamed;

public final class Moment {
    public final long startTimeMs;
    public final long durationMs;

    public Moment(long startTimeMs, long durationMs) {
        this.startTimeMs = startTimeMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Moment)) {
            return false;
        }
        Moment moment = (Moment) other;
        if (this.startTimeMs != moment.startTimeMs) {
            return false;
        }
        return this.durationMs == moment.durationMs;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the start time's hash plus the duration's hash, built from exactly the
        // fields that equals compares.
        return Long.hashCode(this.durationMs) + (Long.hashCode(this.startTimeMs) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextBuilders.startWithLong(this.startTimeMs, "Moment(startTimeMs=", ", durationMs=");
        return TextFinishers.appendLongAndClose(this.durationMs, ")", builder);
    }
}
