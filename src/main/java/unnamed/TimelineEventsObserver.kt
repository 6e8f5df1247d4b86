package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Feeds the tracker with the session's timeline updates and playhead progress. */
class TimelineEventsObserver(
    private val tracker: TimelineTracker,
    private val playerWrapper: ExoPlayerWrapper,
    events: PlayerEvents,
    private val timelineHolder: TimelineHolder,
    private val workScope: CoroutineScope,
    mainScope: CoroutineScope,
) {
    private val disposables = CompositeDisposable()

    init {
        disposables.add(
            events.timelineUpdateObservable.subscribe { event ->
                timelineHolder.timeline = event.timeline
                workScope.launch { tracker.updateTimeline(event.timeline) }
            },
        )
        disposables.add(
            events.playbackProgressObservable.subscribe { event ->
                workScope.launch { tracker.updatePosition(event.playheadData.streamPlayheadMs) }
            },
        )
        mainScope.coroutineContext[kotlinx.coroutines.Job]?.invokeOnCompletion { disposables.clear() }
    }

    fun release() {
        disposables.clear()
        workScope.cancel()
    }
}
