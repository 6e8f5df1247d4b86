/*
 * Modifier element holding an OffsetAmount: a() builds an OffsetModifierNode seeded with it, b()
 * writes it onto an existing node, and equality compares the amounts.
 */
package unnamed

class OffsetNodeElement(val p: OffsetAmount) : ieg() {

    override fun a(): ceg = OffsetModifierNode().also {
        it.position = p
    }

    override fun hashCode() = p.x.hashCode()

    override fun b(node: ceg) {
        (node as OffsetModifierNode).position = p
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        val element = other as? OffsetNodeElement
        if (element == null) {
            return false
        }

        return p == element.p
    }
}
