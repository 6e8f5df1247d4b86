/*
 * Immutable action carrying one focus flag, with equality, hash and text form all derived from
 * that flag alone.
 */
package unnamed;

public final class FocusStateChange extends Action2 {

    public final boolean focused;

    public FocusStateChange(boolean focused) {
        this.focused = focused;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null, so no separate null check is needed.
        if (!(o instanceof FocusStateChange)) {
            return false;
        }

        FocusStateChange that = (FocusStateChange) o;
        return focused == that.focused;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(focused);
    }

    @Override
    public final String toString() {
        return StringJoiner.concat("SetFocusState(focused=", ")", focused);
    }
}
