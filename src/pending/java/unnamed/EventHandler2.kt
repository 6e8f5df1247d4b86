/*
 * Keeps one state stream, whose start value depends on the variant byte, and applies actions to it
 * on the default dispatcher from the injected provider.
 */
package unnamed

import kotlinx.coroutines.withContext

class EventHandler2(
    val dispatchers: DispatcherProvider2,
    variant: Byte,
) {
    // The variant selects the initial value of the state stream.
    val state: StateStream = when (variant.toInt()) {
        // Only 1 selects the alternate start; every other byte value, including 0 and negatives,
        // falls back to the default.
        1 -> stateStreamOf(AlternateInitialState)
        else -> stateStreamOf(DefaultInitialState)
    }

    suspend fun handleEvent(action: Action) {
        // The cast throws ClassCastException if the action is not an Action2, and the state is
        // then left unchanged.
        val event = action as Action2
        withContext(dispatchers.getDefault()) {
            state.update(event)
        }
    }

    suspend fun process(event: Action2) {
        withContext(dispatchers.getDefault()) {
            event.applyTo(state)
        }
    }
}
