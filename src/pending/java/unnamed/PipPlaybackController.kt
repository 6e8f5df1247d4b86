/*
 * Decides what a picture-in-picture dismissal does from the host lifecycle: a stopped host sends
 * "dismissPIP" and then restores state, refreshes playback and signals stateFlow, while any other
 * state sends "backToFullscreen" and loads the dismiss request. Callers set the owner, scope and
 * one-shot skip flag from outside.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Restores or dismisses picture-in-picture playback depending on the host lifecycle state.
 */
class PipPlaybackController(
        private val repository: PlayerSource,
        private val pipStateStore: PipStateStore,
        private val dispatchers: DispatcherProvider2,
        private val playerStateHolder: PageMapper2,
        private val analyticsTracker: DownloadActionRunner,
        private val playerController: Repository,
        private val pipSettings: Logger3,
) {
    var pipState: PipState? = null
    lateinit var scope: CoroutineScope2
    var lifecycleOwner: LifecycleHost? = null
    val stateFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * One-shot: the next handleDismissal that has an owner clears it and returns without sending
     * any action.
     */
    var skipNextDismiss: Boolean = false

    suspend fun collectAndEmit() {
        // Restore is loaded before Refresh is requested, and the signal goes out only after both
        // calls return.
        pipStateStore.load(PipStateRequests.Restore)
        repository.request(PlaybackCommands.Refresh)
        stateFlow.emit(Unit)
    }

    fun launchCollector(command: PipCommand) {
        scope.launch(dispatchers.dispatcher(), block = collectorBlock(command, this, null, 25))
    }

    suspend fun handleDismissal() {
        // Without an owner nothing happens and skipNextDismiss stays set.
        val owner = lifecycleOwner ?: return
        if (skipNextDismiss) {
            skipNextDismiss = false
            return
        }
        // CREATED means created but not started, as after onStop; every other state takes the
        // full-screen branch.
        val isStopped = owner.lifecycle.currentState == Lifecycle.State.CREATED
        val extras = PlayerActionDefaults.None
        if (!isStopped) {
            PlayerActionApi.withDefaults(
                    playerController,
                    null,
                    "backToFullscreen",
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    extras,
                    null,
                    null
            )
            pipStateStore.load(PipStateRequests.Dismiss)
        } else {
            PlayerActionApi.withDefaults(
                    playerController,
                    null,
                    "dismissPIP",
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    extras,
                    null,
                    null
            )
            collectAndEmit()
        }
    }
}
