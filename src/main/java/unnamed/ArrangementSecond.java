/*
 * Immutable value pairing a position with a total item count, compared, hashed and printed by both
 * fields.
 */
package unnamed;

public final class ArrangementSecond extends HelpState {

    public final int position;
    public final int totalItems;

    public ArrangementSecond(int position, int totalItems) {
        this.position = position;
        this.totalItems = totalItems;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ArrangementSecond)) return false;
        ArrangementSecond second = (ArrangementSecond) obj;
        if (this.position != second.position) return false;
        if (this.totalItems == second.totalItems) return true;
        return false;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so this is 31 * position + totalItems; position
        // 2 of 5 gives 67.
        return Integer.hashCode(this.totalItems) + Integer.hashCode(this.position) * 31;
    }

    public final String toString() {
        // Both fields are printed through joinInts.
        return StringFormatUtils.joinInts("DownloadSettingsTitle(position=", this.position, ", totalItems=", ")", this.totalItems);
    }
}
