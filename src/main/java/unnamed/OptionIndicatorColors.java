/*
 * Immutable value pairing the colors for a selected and an unselected option indicator, with
 * equality, hashing and text form all derived from both fields.
 */
package unnamed;

public final class OptionIndicatorColors {
    public final SelectedColor selected;
    public final UnselectedColor unselected;

    public OptionIndicatorColors(SelectedColor selected, UnselectedColor unselected) {
        this.selected = selected;
        this.unselected = unselected;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OptionIndicatorColors)) {
            return false;
        }
        OptionIndicatorColors that = (OptionIndicatorColors) o;
        return this.selected.equals(that.selected) && this.unselected.equals(that.unselected);
    }

    @Override
    public final int hashCode() {
        // Mixes the hashes as selected * 31 + unselected, so swapping two colors between the
        // fields changes the result; both fields must be non-null or equals and hashCode throw.
        return this.selected.hashCode() * 31 + this.unselected.hashCode();
    }

    @Override
    public final String toString() {
        return "AppComponentInputOptionIndicatorColorsSlate3(selected=" + this.selected + ", unselected=" + this.unselected + ")";
    }
}
