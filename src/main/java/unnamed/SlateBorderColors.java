/*
 * Immutable pair of long values, low and unselected, with field-by-field equality, a hash that
 * combines both fields, and a string form that runs each value through ColorUtils.describe.
 */
package unnamed;

public final class SlateBorderColors {
    public final long low;
    public final long unselected;

    public SlateBorderColors(long low, long unselected) {
        this.low = low;
        this.unselected = unselected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlateBorderColors)) {
            return false;
        }
        SlateBorderColors slateBorderColors = (SlateBorderColors) obj;
        int i = ColorUtils.stableFlag;
        // Both fields must pass the s2s.a check, low first; if low fails, the unselected check is
        // skipped.
        return s2s.a(this.low, slateBorderColors.low) && s2s.a(this.unselected, slateBorderColors.unselected);
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.stableFlag;
        UnsignedLong.Companion companion = UnsignedLong.Companion;
        // The hash is low*31 + unselected over the per-field hashes; e.g. low 2 and unselected 5
        // give 67.
        return Long.hashCode(this.unselected) + (Long.hashCode(this.low) * 31);
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("AppInputNeutralInverseBorderColorsSlate3(low=", ColorUtils.describe(this.low), ", unselected=", ColorUtils.describe(this.unselected), ")");
    }
}
