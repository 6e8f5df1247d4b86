/*
 * Immutable pair of 64-bit values, high and low, compared through UnsignedLong.areEqual and
 * rendered through ColorValue.describe.
 */
package unnamed;

public final class LongRange {
    public final long high;
    public final long low;

    /**
     * Argument order is high first, then low; swapping them changes both equality and hashCode.
     */
    public LongRange(long high, long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongRange)) {
            return false;
        }
        LongRange other = (LongRange) obj;
        long otherHigh = other.high;
        int i = ColorValue.companionMarker;
        if (!UnsignedLong.areEqual(this.high, otherHigh)) {
            return false;
        }
        if (!UnsignedLong.areEqual(this.low, other.low)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.companionMarker;
        ColorSpace colorSpace = UnsignedLong.Companion;
        // Hash is 31 times the hash of high plus the hash of low; for high = 1 and low = 2 that
        // gives 31 + 2 = 33.
        return Long.hashCode(this.low) + Long.hashCode(this.high) * 31;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.join("AppInputPrimaryInverseTextColorsSlate3(high=", ColorValue.describe(this.high), ", low=", ColorValue.describe(this.low), ")");
    }
}
