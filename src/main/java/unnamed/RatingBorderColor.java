/*
 * Wraps one long focus value as a value object: equals compares its bits, hashCode is
 * Long.hashCode of it, and toString renders it through ColorUtils.describe.
 */
package unnamed;

public final class RatingBorderColor {
    public final long focus;

    public RatingBorderColor(long focus) {
        this.focus = focus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingBorderColor)) {
            return false;
        }
        long otherFocus = ((RatingBorderColor) obj).focus;
        int i = ColorUtils.stableFlag;
        // Equality goes through UnsignedLong.areEqual on the raw focus bits.
        if (!UnsignedLong.areEqual(this.focus, otherFocus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.stableFlag;
        UnsignedLong.Companion helper = UnsignedLong.Companion;
        // Equal focus bits always give equal hashes, which keeps hashCode consistent with equals.
        return Long.hashCode(this.focus);
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("AppComponentRowRatingBorderColorsSlate3(focus=", ColorUtils.describe(this.focus), ")");
    }
}
