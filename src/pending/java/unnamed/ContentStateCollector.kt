/*
 * Forwards player screen states into the PlayerViewModel: only a Content state whose content state
 * differs from the stored one updates currentContentState, clears pendingJob and starts
 * loadContent with block, and every other state is ignored.
 */
package unnamed

import beam.player.presentation.models.PlayerScreenState

class ContentStateCollector(
    val viewModel: PlayerViewModel,
    val block: Function2<*, *, *>
) : ValueCollector<PlayerScreenState>{

    override suspend fun emit(value: PlayerScreenState) {
        if (value is PlayerScreenState.Content) {
            if (viewModel.currentContentState != value.playerContentState) {
                viewModel.currentContentState = value.playerContentState
                viewModel.pendingJob = null
                viewModel.loadContent(value.playerContentState, block)
            }
        }
    }
}
