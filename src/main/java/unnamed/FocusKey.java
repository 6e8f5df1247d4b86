/*
 * Wraps one long focus value and gives it value equality, hashing and a string form built with
 * ColorUtils.formatColor.
 */
package unnamed;

public final class FocusKey {

    public final long focus;

    public FocusKey(long focus) {
        this.focus = focus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusKey)) {
            return false;
        }
        long otherFocus = ((FocusKey) obj).focus;
        int flags = ColorUtils.flags;
        // An object of another class is never equal; two FocusKeys compare their focus longs
        // through UnsignedLong.areEqual.
        return UnsignedLong.areEqual(this.focus, otherFocus);
    }

    @Override
    public final int hashCode() {
        int flags = ColorUtils.flags;
        UnsignedLong.Companion colorSpace = UnsignedLong.Companion;
        // Long.hashCode XORs the upper and lower 32 bits, e.g. focus 1L << 32 hashes to 1.
        return Long.hashCode(this.focus);
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("AppComponentRowInputPrimaryOptionIndicatorColorsSlate3(focus=", ColorUtils.formatColor(this.focus), ")");
    }
}
