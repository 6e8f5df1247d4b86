/*
 * Action carrying a component state, a list of calls to action and a refresh callback. Equality
 * and the 31-based hash cover all three fields, so two actions built from equal parts compare
 * equal and hash alike.
 */
package unnamed

class SetContentAction2(
    val state: ComponentCallbacks,
    val callToActions: CallToActionList,
    val onRefresh: CallbackDispatcher3
) : Action2() {
    override fun toString(): String {
        return "SetContent(state=$state, callToActions=$callToActions, onRefresh=$onRefresh)"
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + callToActions.hashCode()
        result = 31 * result + onRefresh.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetContentAction2) return false

        if (state != other.state) return false
        if (callToActions != other.callToActions) return false
        if (onRefresh != other.onRefresh) return false

        return true
    }
}
