/*
 * Value type holding hours and minutes as two separate longs, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class HoursMinutes extends BaseValue {
    public final long hours;
    public final long minutes;

    public HoursMinutes(long hours, long minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoursMinutes)) {
            return false;
        }
        HoursMinutes hoursMinutes = (HoursMinutes) obj;
        // No normalisation is done: (1, 60) and (2, 0) are unequal even though they span the same
        // time.
        if (hours != hoursMinutes.hours) {
            return false;
        }
        return minutes == hoursMinutes.minutes;
    }

    public final int hashCode() {
        // Hours are weighted by 31, so (1, 0) hashes to 31 * Long.hashCode(1) = 31, while (0, 1)
        // gives 1.
        return Long.hashCode(minutes) + (Long.hashCode(hours) * 31);
    }

    public final String toString() {
        StringBuilder sb = HashCodeUtils.startBuilder(hours, "HoursMinutes(hours=", ", minutes=");
        return StringFormatter.append(minutes, ")", sb);
    }
}
