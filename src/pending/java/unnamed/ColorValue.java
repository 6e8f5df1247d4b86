/*
 * Wraps a packed long color, compares and hashes only that long, and prints it through
 * ColorUtils.toColorString.
 */
package unnamed;

public final class ColorValue {
    public final long packedValue;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorValue)) {
            return false;
        }
        long j = ((ColorValue) other).packedValue;
        int marker = ColorUtils.COMPANION_MARKER;
        // Two instances are equal exactly when their packed longs hold the same bits.
        return UnsignedLong.areEqual(this.packedValue, j);
    }

    @Override
    public final int hashCode() {
        int marker = ColorUtils.COMPANION_MARKER;
        UnsignedLongCompanion companion = UnsignedLong.Companion;
        // Agrees with equals, because equal packed values give equal Long.hashCode results.
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return IntHashHelper.concat("AppComponentInputFieldActionActiveColorsSlate3(fill=", ColorUtils.toColorString(this.packedValue), ")");
    }

    public ColorValue(long j) {
        this.packedValue = j;
    }
}
