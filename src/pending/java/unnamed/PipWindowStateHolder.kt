/*
 * Holds the picture-in-picture window state flow, which starts as None. Each window action is
 * applied by running a PipWindowUpdate on the default dispatcher.
 */
package unnamed

import beam.player.presentation.models.PlayerPiPWindowState
import kotlinx.coroutines.withContext

class PipWindowStateHolder(
    private val dispatchers: DispatcherProvider2,
) : PipStateSource {
    val pipWindowState: CastButtonState = EmptyArrays.stateFlowOf(PlayerPiPWindowState.None)

    override suspend fun updatePipState(action: PipWindowAction) {
        withContext(dispatchers.getDefault(), PipWindowUpdate(action, this, null))
    }
}
