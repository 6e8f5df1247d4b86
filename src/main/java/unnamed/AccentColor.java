/*
 * Wraps one long colour value with value-based equality and hashing, and renders it as a labelled
 * string built from the formatted colour.
 */
package unnamed;

public final class AccentColor {
    public final long value;

    public AccentColor(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccentColor)) {
            return false;
        }
        // Equality compares the raw long through UnsignedLong.areEqual.
        long otherValue = ((AccentColor) other).value;
        int initflag = ColorUtils.INIT_FLAG;
        return UnsignedLong.areEqual(this.value, otherValue);
    }

    @Override
    public final int hashCode() {
        int initflag = ColorUtils.INIT_FLAG;
        UnsignedLong.Companion companion = UnsignedLong.Companion;
        // Hashes the same raw long that equality compares, so two instances holding equal values
        // always hash alike.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // The text is the fixed label, the formatted colour, then a closing parenthesis, joined in
        // that order.
        return MessageFormatter.format("AppUtilityCommerceAccentColorsSlate3(text=", ColorUtils.formatColor(this.value), ")");
    }
}
