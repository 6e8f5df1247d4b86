/*
 * Immutable holder for one long color value, compared and hashed by that value and printed through
 * ColorUtils.format.
 */
package unnamed;

public final class FocusColorValue {
    public final long focus;

    public FocusColorValue(long focus) {
        this.focus = focus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusColorValue)) {
            return false;
        }
        // Equality depends only on the focus bits, so two instances wrapping the same long are
        // equal; hashCode uses Long.hashCode of the same bits to stay consistent with it.
        long other = ((FocusColorValue) obj).focus;
        int i = ColorUtils.STABILITY;
        return UnsignedLong.areEqual(this.focus, other);
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.STABILITY;
        UnsignedLong.Companion companion = UnsignedLong.Companion;
        return Long.hashCode(this.focus);
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("AppComponentInputOptionBorderUnselectedColorsSlate3(focus=", ColorUtils.format(this.focus), ")");
    }
}
