package unnamed

import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.timeline.Timeline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.disposables.CompositeDisposable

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
                // A content position the load sought while the stream had no timeline is sought again on the first
                // one, with the ad time before it; a direct seek clears it, and later timelines leave the playhead.
                val sought = playerWrapper.pendingSeekPosition.takeIf { timelineHolder.timeline === Timeline.empty }
                timelineHolder.timeline = event.timeline
                if (sought is PlaybackPosition.ContentPlaybackPosition) {
                    val streamTimeMs = playerWrapper.castSessionController.toStreamTime(sought, playerWrapper.streamInfo)
                    if (streamTimeMs != sought.positionMs) playerWrapper.seekTo(streamTimeMs, PlaybackSource.APP)
                }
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
