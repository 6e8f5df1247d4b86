/*
 * An immutable wrapper around one long color value, named focus in its text form. Equality and
 * hashing depend only on that value, and toString shows it through ColorUtils.toDisplayString.
 */
package unnamed;

public final class FocusColor {
    public final long value;

    public FocusColor(long focus) {
        super();
        value = focus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusColor)) {
            return false;
        }
        int defaultFlags = ColorUtils.DEFAULT_FLAGS;
        // Two instances are equal only when UnsignedLong.areEqual accepts their raw values; the
        // instanceof check above already sends null and other types to false.
        if (!UnsignedLong.areEqual(this.value, ((FocusColor) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int defaultFlags = ColorUtils.DEFAULT_FLAGS;
        UnsignedLong.Companion companion = UnsignedLong.Companion;
        // Long.hashCode XORs the high and low 32-bit halves, so for example 0x100000001 hashes to
        // 1 ^ 1 = 0.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("AppComponentRowInlineMessageErrorTextColorsSlate3(focus=", ColorUtils.toDisplayString(this.value), ")");
    }
}
