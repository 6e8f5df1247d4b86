/*
 * Immutable holder for one long color value: equality goes through LongValues.areEqual, hashing
 * through Long.hashCode, and text output through ColorFormatter.describe.
 */
package unnamed;

public final class ColorValue3 {
    public final long fill;

    public ColorValue3(long fill) {
        this.fill = fill;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorValue3)) {
            return false;
        }
        // Equality is decided by LongValues.areEqual rather than ==, while hashCode works on the
        // raw long.
        return LongValues.areEqual(this.fill, ((ColorValue3) obj).fill);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.fill);
    }

    @Override
    public final String toString() {
        return StringHelper.join("AppComponentSheetGrabberColorsSlate3(fill=", ColorFormatter.describe(this.fill), ")");
    }
}
