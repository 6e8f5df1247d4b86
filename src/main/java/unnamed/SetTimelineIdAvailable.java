/*
 * Action value carrying one boolean, compared, hashed and printed by that boolean alone.
 */
package unnamed;

public final class SetTimelineIdAvailable extends Action2 {
    public final boolean isTimelineIdAvailable;

    public SetTimelineIdAvailable(boolean isTimelineIdAvailable) {
        this.isTimelineIdAvailable = isTimelineIdAvailable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTimelineIdAvailable)) {
            return false;
        }
        boolean mine = this.isTimelineIdAvailable;
        boolean theirs = ((SetTimelineIdAvailable) obj).isTimelineIdAvailable;
        // Equal exactly when both flags match: true needs theirs true, and false needs theirs
        // false.
        if (mine) {
            return theirs;
        }
        return !theirs;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isTimelineIdAvailable);
    }

    public String toString() {
        return StringJoiner.wrapFlag("SetTimelineIdAvailable(isTimelineIdAvailable=", ")", this.isTimelineIdAvailable);
    }
}
