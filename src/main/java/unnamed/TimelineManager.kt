package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * The parts that track the session's timeline, built by the player the first time a load runs with
 * the timeline manager enabled, and released when it runs with it disabled.
 */
class TimelineManager(
    val playerWrapper: ExoPlayerWrapper,
    val events: PlayerEventBus,
    val eventBus: PlayerEventBus,
    val timelineHolder: TimelineHolder,
    val mainContext: CoroutineContext = Dispatchers.Main,
    val workContext: CoroutineContext = Dispatchers.Default,
    val clock: () -> Long = { System.currentTimeMillis() },
) {
    var isInitialized = false
    var tracker: TimelineTracker? = null
    var workScope: CoroutineScope? = null
    var mainScope: CoroutineScope? = null
    var seekHandler: TimelineSeekHandler? = null

    /** Resets the tracker on every new load, until the main scope ends. */
    suspend fun observePlaybackEvents() {
        suspendCancellableCoroutine<Unit> { continuation ->
            val subscription = events.allEventsObservable
                .ofType(LoadRequestedEvent::class.java)
                .subscribe { tracker?.reset() }
            continuation.invokeOnCancellation { subscription.dispose() }
        }
    }

    fun release() {
        workScope?.cancel()
        mainScope?.cancel()
        workScope = null
        mainScope = null
        tracker = null
        seekHandler = null
    }
}
