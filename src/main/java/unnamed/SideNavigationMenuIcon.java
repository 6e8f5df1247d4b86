/*
 * A navigation icon value that holds a click callback and an open flag, with equality, hashing and
 * text built from both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SideNavigationMenuIcon extends NavigationIcon {
    public final boolean isOpen;
    public final Function1 onClicked;

    public SideNavigationMenuIcon(Function1 onClicked, boolean isOpen) {
        this.onClicked = onClicked;
        this.isOpen = isOpen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SideNavigationMenuIcon) {
            SideNavigationMenuIcon sideNavigationMenuIcon = (SideNavigationMenuIcon) obj;
            // The callback is compared with its own equals, so two icons match only when both
            // their callbacks and their open flags match.
            return this.onClicked.equals(sideNavigationMenuIcon.onClicked) && this.isOpen == sideNavigationMenuIcon.isOpen;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the callback's hash plus the flag's hash, which uses the same two
        // fields as equals.
        return Boolean.hashCode(this.isOpen) + (this.onClicked.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SideNavigationMenuIcon(onClicked=" + this.onClicked + ", isOpen=" + this.isOpen + ")";
    }
}
