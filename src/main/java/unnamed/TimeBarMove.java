/*
 * Immutable value holding a time bar and a position in milliseconds, equal when both match.
 */
package unnamed;

public final class TimeBarMove extends BaseMove {

    public final TimeBar timeBar;
    public final long positionMs;

    public TimeBarMove(TimeBar timeBar, long positionMs) {
        this.timeBar = timeBar;
        this.positionMs = positionMs;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TimeBarMove)) return false;
        TimeBarMove move = (TimeBarMove) object;
        // timeBar must be non-null here and in hashCode, or a NullPointerException is thrown.
        return this.timeBar.equals(move.timeBar) && this.positionMs == move.positionMs;
    }

    public final int hashCode() {
        // The hash is 31 times the time bar's hash plus the Long hash of positionMs.
        return Long.hashCode(this.positionMs) + this.timeBar.hashCode() * 31;
    }

    public final String toString() {
        return "Move(timeBar=" + this.timeBar + ", positionMs=" + this.positionMs + ")";
    }
}
