/*
 * Records an accepted transition: the source state and event, also passed to TransitionResult,
 * plus the target state and an optional side effect.
 */
package unnamed

data class ValidTransition(
    val fromState: MachineState,
    val event: Any,
    val toState: MachineState,
    val sideEffect: Any?,
) : TransitionResult(fromState, event) {
    override fun toString(): String =
        "Valid(fromState=$fromState, event=$event, toState=$toState, sideEffect=$sideEffect)"
}
