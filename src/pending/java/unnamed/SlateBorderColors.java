package unnamed;

/**
 * Holds two packed color values; equals compares each field through s2s.a.
 */
public final class SlateBorderColors {
    public final long low;
    public final long unselected;

    public SlateBorderColors(long j, long j2) {
        this.low = j;
        this.unselected = j2;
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
        int i = lg4.i;
        return s2s.a(this.low, slateBorderColors.low) && s2s.a(this.unselected, slateBorderColors.unselected);
    }

    @Override
    public final int hashCode() {
        int i = lg4.i;
        LongValueCompanion companion = s2s.b;
        // The hash is 31 times low's hash plus unselected's hash; low 1 and unselected 2 give 31 +
        // 2 = 33.
        return Long.hashCode(this.unselected) + (Long.hashCode(this.low) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatUtils.concat("AppInputNeutralInverseBorderColorsSlate3(low=", lg4.i(this.low), ", unselected=", lg4.i(this.unselected), ")");
    }
}
