/*
 * Value type around one long color whose equality, hash and text all derive from that long.
 */
package unnamed;

public final class SelectedTabColors {
    public final long base;

    public SelectedTabColors(long base) {
        this.base = base;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedTabColors)) {
            return false;
        }
        // Only the base values are compared, which matches hashCode, since it hashes the same
        // long.
        long otherBase = ((SelectedTabColors) other).base;
        int i = ColorValue.MARKER;
        return UnsignedLong.isEqual(this.base, otherBase);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.MARKER;
        UnsignedLongCompanion companion = UnsignedLong.COMPANION;
        return Long.hashCode(this.base);
    }

    @Override
    public final String toString() {
        // ColorValue formats the color before it is placed inside the class-style text.
        String baseText = ColorValue.asString(this.base);
        return MessageFormatter.join("AppComponentTabTextSelectedColorsSlate3(base=", baseText, ")");
    }
}
