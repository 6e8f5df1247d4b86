/*
 * Describes a focus-restorer node by its focus requester and focus flag. create builds a new node
 * holding both values, and update copies them onto an existing node. Equality and hash cover the
 * same two fields, so whether an element counts as changed depends on exactly the data that update
 * writes.
 */
package unnamed

internal class FocusRestorerElement(
	val focusRequester: ContentFilter,
	val hasFocus: Boolean
) : NodeElement<FocusRestorerNode>() {

	override fun create(): FocusRestorerNode {
		// Qualified this is needed because the node has properties with the same names as this
		// element's.
		return FocusRestorerNode().apply {
			focusRequester = this@FocusRestorerElement.focusRequester
			hasFocus = this@FocusRestorerElement.hasFocus
		}
	}

	/**
	 * Both fields are pushed to an existing node.
	 */
	override fun update(node: FocusRestorerNode) {
		node.focusRequester = focusRequester
		node.hasFocus = hasFocus
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FocusRestorerElement) return false

		if (focusRequester != other.focusRequester) return false
		if (hasFocus != other.hasFocus) return false

		return true
	}

	override fun hashCode(): Int {
		var result = focusRequester.hashCode()
		result = 31 * result + hasFocus.hashCode()
		return result
	}

	override fun toString(): String {
		return "FocusRestorerElement(focusRequester=${focusRequester}, hasFocus=${hasFocus})"
	}
}
