/*
 * An element whose state is created once and then kept up to date with the newest callback.
 */
package unnamed

private class CallbackElement(
    val callback: (Any?) -> Unit
) : ElementBase() {
    override fun create(): ElementState {
        return CallbackState(CallbackHolder(), callback)
    }

    /**
     * Replaces the callback in the existing state instead of creating a new state, then notifies
     * that state of the change.
     */
    override fun update(state: ElementState) {
        val clkState = state as CallbackState
        clkState.callback = callback
        clkState.onCallbackUpdated()
    }

    /**
     * Equality is callback reference identity, so a new lambda instance counts as a different
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
