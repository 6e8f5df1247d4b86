/*
 * A node element that creates a StateNode holding a key and a requester. On update, it resets the
 * node's state from the key and the node's parent key and invalidates the node, but only when the
 * key differs or the requester is a different object.
 */
package unnamed

internal class StateNodeElement(
    public val key: Key,
    public val requester: fsr
) : NodeElement<StateNode>() {

    public override fun create(): StateNode {
        val node = StateNode()
        node.key = key
        node.requester = requester
        node.state = PlayerFeatureFlag.DEFAULT
        return node
    }

    public override fun update(node: StateNode) {
        if (node.key != key || requester !== node.requester) {
            node.key = key
            node.requester = requester
            node.state = KeyState(key, node.parentKey)
            NodeUpdates.invalidate(node)
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is StateNodeElement) return false

            if (key != other.key) return false
            // The requester is compared by reference, which matches the check in update.
            if (requester !== other.requester) return false

            return true
        }

        return true
    }

    public override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + requester.hashCode()
        return result
    }
}
