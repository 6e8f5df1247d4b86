/*
 * Three mutable flags that together decide whether an item is shown, set either directly or from a
 * bit mask.
 */
package unnamed;

public final class VisibilityState {
	public boolean visible;
	public boolean dismissable;
	public boolean pinned;

	public boolean isShown() {
		return (this.pinned || this.dismissable) && this.visible;
	}

	public VisibilityState(int mask, boolean visible, boolean pinned) {
		boolean isVisible;
		boolean isDismissable;
		boolean isPinned;
		// Bit 1 forces visible, bit 2 clears dismissable and bit 4 forces pinned; for example,
		// mask 2 with visible=true and pinned=false is not shown.
		if ((mask & 1) != 0) {
			isVisible = true;
		} else {
			isVisible = visible;
		}
		isDismissable = (mask & 2) == 0;
		if ((mask & 4) != 0) {
			isPinned = true;
		} else {
			isPinned = pinned;
		}
		this.visible = isVisible;
		this.dismissable = isDismissable;
		this.pinned = isPinned;
	}

	public VisibilityState(boolean visible, boolean dismissable, boolean pinned) {
		this.visible = visible;
		this.dismissable = dismissable;
		this.pinned = pinned;
	}

	public VisibilityState() {
	}
}
