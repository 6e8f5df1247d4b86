/*
 * Bundles an integer id, a component state and a force-hide flag as one value with data-class
 * equality.
 */
package unnamed

data class StateParam(val idInt: Int, val state: ComponentState, val forceHide: Boolean) {
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + idInt.hashCode()
        result = 31 * result + forceHide.hashCode()
        return result
    }

    override fun toString(): String = "Param(state=$state, idInt=$idInt, forceHide=$forceHide)"
}
