/*
 * An action type that carries a click callback, with value equality. Two instances are equal
 * exactly when their callbacks are equal, and the hash and text form come from the callback alone.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Navigation extends ActionType {

    public final Function0 onClick;

    public Navigation(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Navigation)) return false;
        Navigation that = (Navigation) other;
        return onClick.equals(that.onClick);
    }

    @Override
    public int hashCode() {
        return onClick.hashCode();
    }

    @Override
    public String toString() {
        return "Navigation(onClick=" + onClick + ")";
    }
}
