/*
 * Wraps a click-or-focus callback in an element; create and update both hand the lambda to a
 * TrackClickFocusNode. Equality and hash use only the lambda.
 */
package unnamed

/**
 * An element which tracks when an element is focused or is clicked.
 */
private class TrackClickFocusElement2(val onClickFocusEvent: () -> Unit) : NodeElement<TrackClickFocusNode>() {
  override fun create() = TrackClickFocusNode().also { it.onClickFocusEvent = onClickFocusEvent }

  override fun update(node: TrackClickFocusNode) {
    node.onClickFocusEvent = onClickFocusEvent
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrackClickFocusElement2) return false
    // Lambdas compare by reference, so passing a new lambda instance counts as a change and leads
    // to an update.
    if (onClickFocusEvent != other.onClickFocusEvent) return false
    return true
  }

  override fun hashCode(): Int {
    return onClickFocusEvent.hashCode()
  }

  override fun toString(): String {
    return "TrackClickFocusNodeElement(onClickFocusEvent=$onClickFocusEvent)"
  }
}
