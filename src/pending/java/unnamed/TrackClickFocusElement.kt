/*
 * Describes a node that carries an onClickFocusEvent callback: create builds a TrackClickFocusNode
 * holding the callback, and update copies the current callback into an existing node. Equality and
 * hashing use only the callback, so two elements match only when their callbacks are equal.
 */
package unnamed

internal class TrackClickFocusElement(onClickFocusEvent: Function0<Unit>) : NodeElement() {
    @JvmField
    public val onClickFocusEvent: Function0<Unit> = onClickFocusEvent

    public override fun create(): ElementNode {
        val node = TrackClickFocusNode()
        node.onClickFocusEvent = onClickFocusEvent
        return node
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is TrackClickFocusElement) {
            return false
        } else if (this.onClickFocusEvent != other.onClickFocusEvent) {
            return false
        } else {
            return true
        }
    }

    public override fun hashCode(): Int {
        return this.onClickFocusEvent.hashCode()
    }

    public override fun update(node: ElementNode) {
        (node as TrackClickFocusNode).onClickFocusEvent = this.onClickFocusEvent
    }

    public override fun toString(): String {
        return "TrackClickFocusNodeElement(onClickFocusEvent=" + onClickFocusEvent + ")"
    }
}
