package unnamed

/**
 * Holds an item's id, focus flag, item result and exited state.
 */
data class Param2(
    val id: String,
    val isFocused: Boolean,
    val states: ItemResult,
    val exited: ExitedState
) {
    /**
     * The printed name is "Param", not the class name.
     */
    override fun toString(): String =
        "Param(id=$id, isFocused=$isFocused, states=$states, exited=$exited)"
}
