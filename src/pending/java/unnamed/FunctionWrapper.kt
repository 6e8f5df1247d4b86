/*
 * Wraps a callback as a node element: create puts it in a new CallbackNode, and update swaps it
 * into an existing node.
 */
package unnamed

internal class FunctionWrapper(@JvmField val callback: Function1<*, Unit?>) : NodeElement() {
    override fun create(): ElementNode {
        val node = CallbackNode()
        node.callback = callback
        return node
    }

    override fun update(node: ElementNode) {
        (node as CallbackNode).callback = this.callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares by reference, so two wrappers are equal only when they share one callback
        // instance.
        return other is FunctionWrapper && callback === other.callback
    }

    override fun hashCode(): Int {
        return this.callback.hashCode()
    }
}
