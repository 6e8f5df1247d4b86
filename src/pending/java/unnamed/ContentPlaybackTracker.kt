/*
 * Turns playback state changes into content events built by eventFactory, using stream timings
 * taken from the metadata repository. The constructor subscribes to four repository streams.
 * Progress refreshes playheadData, and lifecycle events set contentMetadata. Timeline updates that
 * carry stream info recompute the main period and the second-based timings. Each playback state
 * event, once metadata is known, goes through createEvent and then emitEvent, so events use the
 * timings from the latest timeline update seen before it.
 */
package unnamed

import com.veltavo.player.common.models.AnnotationType
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.preMainContentDurationMs
import kotlin.math.max
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.Observable

class ContentPlaybackTracker(
    val eventFactory: EventFactory,
    metadataRepository: MetadataRepository,
    val eventSink: Observable<*>
) : PlaybackTracker {
    /**
     * Holds the four repository subscriptions made in init.
     */
    val subscriptions: CompositeDisposable = CompositeDisposable()

    val updateSubject: ActionEventSource = ActionEventSource()
    val disposables = CompositeDisposable()

    var contentMetadata: ContentMetadata? = null
    var playheadData: PlayheadData = PlayheadData(0L, 0L, 0L, null)

    var streamKey = ""
    var currentPeriod: StreamInfo.Period? = null
    var timeToEndCredits: Double? = null
    var contentDurationSec: Double = 0.0
    var preMainContentSec: Double = 0.0
    var periodEndSec: Double? = null
    var liveWindowMs: Long = 0L

    var isLiveContent: Boolean = false
    var contentId: String? = null

    init {
        subscriptions.addAll(
            metadataRepository.playbackProgressObservable.subscribe { progress -> playheadData = progress.playheadData },
            metadataRepository.lifecycleEventObservable.subscribe { event -> contentMetadata = event.contentMetadata },
            metadataRepository.playbackStateEventsObservable.subscribe { state ->
                contentMetadata?.let { emitEvent(createEvent(it, state.positionSec)) }
            },
            metadataRepository.timelineUpdateObservable
                .filter { update -> update.streamInfo != null }
                .subscribe { update -> updateStreamInfo(update.streamInfo) }
        )
    }

    /**
     * Whether [position] lies inside the main period; a period without duration ends after [liveWindowMs].
     */
    fun isWithinPeriod(position: Long): Boolean {
        // With no main period from updateStreamInfo, no position is inside. Both bounds are
        // inclusive: a start of 1,000 with duration 0 and a 30,000 window accepts 1,000 through
        // 31,000.
        val period = currentPeriod ?: return false
        val periodEnd = period.start + if (period.duration == 0L) liveWindowMs else period.duration
        return period.start <= position && position <= periodEnd
    }

    /**
     * A factory error first pushes the event to updateSubject and is then swallowed. Only on
     * completion does contentMetadata become the event's metadata. The factory call runs on the io
     * scheduler, and its result is observed on the main thread.
     */
    fun emitEvent(event: ContentEvent) {
        eventFactory.createEvent(
            event.contentMetadata,
            event.index,
            event.position,
            streamKey,
            event.timeToEndCredits,
            event.contentId
        )
            .doOnError { updateSubject.onNext(event) }
            .doOnComplete { contentMetadata = event.contentMetadata }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * index is the position minus the whole pre-main seconds, so 130 with 30.0 gives 100. Live
     * content gets position -1.0 and no end-credits time.
     */
    fun createEvent(metadata: ContentMetadata, positionSec: Int): ContentEvent {
        return ContentEvent(
            contentMetadata = metadata,
            index = positionSec - preMainContentSec.toInt(),
            position = if (isLiveContent) -1.0 else contentDurationSec,
            streamKey = streamKey,
            timeToEndCredits = if (isLiveContent) null else timeToEndCredits,
            contentId = contentId
        )
    }

    fun updateStreamInfo(streamInfo: StreamInfo?) {
        currentPeriod = streamInfo?.periods?.find { it.type == "main" }
        // Milliseconds are rounded to whole seconds.
        contentDurationSec = (((currentPeriod?.duration ?: 0L) + 500L) / 1000L).toDouble()
        preMainContentSec =
            ((streamInfo.preMainContentDurationMs + 500L) / 1000L).toDouble()
        // With an end-credits marker, the value is its start over 1000 less the pre-main seconds,
        // so 95,000 and 5.0 give 90.0. Otherwise it is 15 seconds before the end, floored at 0, so
        // 90.0 gives 75.0 and 10.0 gives 0.0.
        timeToEndCredits = streamInfo?.videoMarkers?.find { it.type == AnnotationType.END_CREDITS }
            ?.start
            ?.let { start -> start.toLong() / 1000.0 - preMainContentSec }
            ?: max(0.0, contentDurationSec - 15)
        isLiveContent = streamInfo?.streamMode?.isLiveContent ?: false
        // Rounded period start in seconds plus the content duration: a start of 10,400 ms and 90.0
        // give 100.0. The value is null when there is no main period.
        periodEndSec = currentPeriod?.let { period ->
            ((period.start + 500L) / 1000L) + contentDurationSec
        }
    }
}
