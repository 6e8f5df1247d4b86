/*
 * Holds one final SelectedColors value from which equality, hash code and the string form are all
 * derived.
 */
package unnamed;

public final class SelectedTab {
    public final SelectedColors selected;

    public SelectedTab(final SelectedColors selected) {
        this.selected = selected;
    }

    @Override
    public final boolean equals(final Object o) {
        // selected must be non-null, or equals and hashCode throw NullPointerException.
        return this == o || (o instanceof SelectedTab && selected.equals(((SelectedTab) o).selected));
    }

    @Override
    public final int hashCode() {
        return selected.hashCode();
    }

    @Override
    public final String toString() {
        return "AppComponentTabStackedTextColorsSlate3(selected=" + selected + ')';
    }
}
