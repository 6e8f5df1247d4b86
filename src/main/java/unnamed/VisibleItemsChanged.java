/*
 * An Action2 carrying the list of visible items, which it is compared, hashed and printed by.
 */
package unnamed;

import java.util.List;

public final class VisibleItemsChanged extends Action2 {

    public final List visibleItems;

    public VisibleItemsChanged(List visibleItems) {
        this.visibleItems = visibleItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VisibleItemsChanged)) {
                return false;
            }
            // List.equals compares element by element in order, so the same items in another order
            // make an unequal action.
            return this.visibleItems.equals(((VisibleItemsChanged) obj).visibleItems);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.visibleItems.hashCode();
    }

    @Override
    public final String toString() {
        return StringJoiner.join("VisibleItemsChanged(visibleItems=", ")", this.visibleItems);
    }
}
