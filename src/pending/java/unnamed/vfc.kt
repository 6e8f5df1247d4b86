/*
 * An inline form of oel built from a name and a serializer. Its equals accepts only another vfc
 * whose a, j, c and per-index g values match, and its hashCode multiplies the parent's hash by 31.
 */
package unnamed

class vfc(name: String, serializer: f5a<*>) : oel(name, serializer, 1) {
    override val isInline: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is vfc) {
            // The same object is read as a voo for the h, d and g comparisons below.
            val descriptor = other as voo
            if (a == descriptor.h()) {
                // vfc fixes isInline to true, so this holds for any vfc; the j arrays are compared
                // element by element, and two null arrays count as equal.
                if (other.isInline && (j.value as Array<voo>?).contentEquals(other.j.value as Array<voo>?)) {
                    val count = c
                    if (count == descriptor.d()) {
                        // Element names and kinds must match pairwise.
                        for (index in 0 until count) {
                            if (g(index).h() != descriptor.g(index).h() || g(index).kind != descriptor.g(index).kind) {
                                return false
                            }
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31
    }
}
