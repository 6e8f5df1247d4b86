/*
 * Wraps a component state with an id and a rank, and is itself a ComponentState, so ranked states
 * can be nested and compared. copyWith swaps only the state or the rank and keeps the id and both
 * callbacks. equals and hashCode both cover every constructor value, and hashCode and toString
 * also include a focus flag that is fixed at false.
 */
package unnamed

internal class NumberedState(
    val stateId: String,
    val state: ComponentState,
    val rank: Rank,
    val onFocusChanged: () -> Any?,
    override val onSendImpression: () -> Any?,
) : Identifiable2,
    Stateful,
    ComponentState {
    override val id: String
        get() = stateId

    /**
     * The copy keeps the same callback references, so a copy with unchanged state and rank still
     * equals the original.
     */
    fun copyWith(
        state: ComponentState = this.state,
        rank: Rank = this.rank,
    ) = NumberedState(
        stateId = stateId,
        state = state,
        rank = rank,
        onFocusChanged = onFocusChanged,
        onSendImpression = onSendImpression,
    )

    /**
     * Lambdas compare by reference, so two instances built with separately created callbacks are
     * unequal even when every other value matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NumberedState &&
            stateId == other.stateId &&
            state == other.state &&
            rank == other.rank &&
            onFocusChanged == other.onFocusChanged &&
            onSendImpression == other.onSendImpression
    }

    override fun hashCode(): Int {
        var result = stateId.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + rank.hashCode()
        // isFocused is always false.
        result = 31 * result + false.hashCode()
        result = 31 * result + onFocusChanged.hashCode()
        result = 31 * result + onSendImpression.hashCode()
        return result
    }

    override fun toString(): String =
        "NumberedState(" +
            "id=$stateId, " +
            "state=$state, " +
            "rank=$rank, " +
            "isFocused=false, " +
            "onFocusChanged=$onFocusChanged, " +
            "onSendImpression=$onSendImpression)"
}
