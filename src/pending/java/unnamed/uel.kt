/*
 * Modifier element that holds the single value a. a() creates a vel node from a and null. b()
 * updates an existing node's p to a, and it calls o1() only when p changed and q is set. Equality
 * and hashCode depend only on a.
 */
package unnamed

class uel(
        val a: el0,
    ) : ieg() {

    override fun a(): ceg =
            vel(a, null)

    override fun b(ceg1: ceg) {
        val node = ceg1 as vel
        if (node.p != a) {
            node.p = a
            if (node.q) {
                node.o1()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is uel) {
            if (a == other.a) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = a.hashCode() * 31 + false.hashCode()

    override fun toString() = "PointerHoverIconModifierElement(icon=$a, overrideDescendants=false)"
}
