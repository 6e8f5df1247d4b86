package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Posts an event on the player's bus whenever the tracker's active range changes. */
class TimelineEventPublisher(
    tracker: TimelineTracker,
    eventBus: PlayerEventBus,
    @Suppress("UNUSED_PARAMETER") workScope: CoroutineScope,
    mainScope: CoroutineScope,
) {
    init {
        mainScope.launch {
            tracker.state.map { it.activeRange }.distinctUntilChanged().drop(1).collect { eventBus.emit(ActiveRangeChangedEvent(it)) }
        }
    }
}
