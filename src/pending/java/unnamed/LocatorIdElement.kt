/*
 * Builds a node carrying an optional tag and supplies a semantics config that is built again on
 * each read. The config never merges descendants and gets the tag applied only when one is
 * present.
 */
package unnamed

internal class LocatorIdElement(val tag: String?) : NodeElement<LocatorIdNode>(), SemanticsProvider {

	override fun create(): LocatorIdNode {
		return LocatorIdNode().apply {
			this.tag = this@LocatorIdElement.tag
		}
	}

	override fun update(node: LocatorIdNode) {
		node.tag = this.tag
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LocatorIdElement) return false
		if (tag != other.tag) return false
		return true
	}

	override fun hashCode(): Int {
		// A null tag hashes to 0, matching equality, which treats two null tags as equal.
		return tag?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "LocatorIdElement(tag=$tag)"
	}

	override val semanticsConfig: SemanticsConfig
		get() = SemanticsConfig().apply {
			this@apply.mergeDescendants = false
			// With a null tag, the config holds only the mergeDescendants setting.
			this@LocatorIdElement.tag?.let { tagName ->
				LayoutHelper.applyTag(tagName, this@apply)
			}
		}
}
