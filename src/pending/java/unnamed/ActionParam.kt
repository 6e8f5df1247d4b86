/*
 * Wraps one ParamAction and delegates equality and hashing entirely to it; toString labels it
 * Param, not ActionParam.
 */
package unnamed

class ActionParam(val action: ParamAction) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionParam) return false

        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun toString(): String {
        return "Param(action=$action)"
    }
}
