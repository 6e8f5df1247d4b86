/*
 * A node element that creates a ValueNode from its value. On update, it writes the value and calls
 * onValueChanged only when the value differs. Equality and hash use the value alone.
 */
package unnamed

private class ValueElement(val value: NodeValue) : NodeElement<ValueNode>() {
    override fun create() = ValueNode(value)

    override fun update(node: ValueNode) {
        if (value != node.value) {
            node.value = value
            node.onValueChanged()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueElement) return false
        return other.value == value
    }

    override fun hashCode(): Int = value.hashCode()
}
