/*
 * Time mark holding a raw nanosecond reading of MonotonicClock. Elapsed time is the clock's
 * current reading minus the stored one, shifting by a duration makes a new mark through saturating
 * addition, and only another ValueTimeMark can be subtracted or compared. Equality and hash use
 * the reading alone.
 */
package unnamed;

import kotlin.time.TimeMark;

public final class ValueTimeMark implements ComparableTimeMark {
    public final long reading;

    public ValueTimeMark(long j) {
        this.reading = j;
    }

    public static long elapsedSince(long reading) {
        // getClass here only forces a null check on the clock instance.
        MonotonicClock.INSTANCE.getClass();
        long now = MonotonicClock.read();
        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
        // Long.MAX_VALUE and Long.MIN_VALUE stand for infinite readings
        if ((1L | reading - 1L) == Long.MAX_VALUE) {
            // Worked bit test: Long.MAX_VALUE-1 ORed with 1 gives MAX_VALUE, and Long.MIN_VALUE-1
            // overflows to MAX_VALUE; any other reading gives something else, so only the two
            // extremes take this branch.
            return DurationMath.negate(TimeMath.signedInfinity(reading));
        }
        return TimeMath.saturatingDiff(now, reading, durationUnit);
    }

    @Override
    public final long elapsedNow() {
        return elapsedSince(this.reading);
    }

    @Override
    public final TimeMark plus(long duration) {
        MonotonicClock.INSTANCE.getClass();
        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
        long sum = TimeMath.saturatingAdd(this.reading, duration, durationUnit);
        return new ValueTimeMark(sum);
    }

    @Override
    public final long minus(ComparableTimeMark other) {
        boolean sameSource = other instanceof ValueTimeMark;
        long reading = this.reading;
        if (!sameSource) {
            // Marks of any other type are rejected with an IllegalArgumentException that names
            // both marks.
            throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: "
                    + String.valueOf("ValueTimeMark(reading=" + reading + ")") + " and " + other);
        }
        long otherReading = ((ValueTimeMark) other).reading;
        MonotonicClock.INSTANCE.getClass();
        return TimeMath.saturatingOriginsDiff(reading, otherReading, DurationUnit.NANOSECONDS);
    }

    @Override
    public final int compareTo(Object o) {
        return TimeMath.compareMarks(this, (ComparableTimeMark) o);
    }

    @Override
    public final boolean hasPassedNow() {
        // At zero elapsed the mark counts as passed; hasNotPassedNow returns the exact opposite,
        // true only for a negative elapsed time.
        return !DurationMath.isNegative(elapsedSince(this.reading));
    }

    @Override
    public final TimeMark minus(long duration) {
        MonotonicClock clock = MonotonicClock.INSTANCE;
        // Subtracting a duration adds its negation, using the same saturating addition as plus.
        long negated = DurationMath.negate(duration);
        clock.getClass();
        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
        long sum = TimeMath.saturatingAdd(this.reading, negated, durationUnit);
        return new ValueTimeMark(sum);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ValueTimeMark) && this.reading == ((ValueTimeMark) obj).reading;
    }

    @Override
    public final boolean hasNotPassedNow() {
        return DurationMath.isNegative(elapsedSince(this.reading));
    }

    public final int hashCode() {
        long j = this.reading;
        return Long.hashCode(j);
    }

    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}
