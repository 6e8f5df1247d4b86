package com.veltavo.adtech.core.coordinator

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.coordinator.events.PlayerAdapterEvent
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.core.models.TimedMetadata
import com.veltavo.adtech.core.models.VideoMetadata
import com.veltavo.adtech.core.models.timeline.AdBreakTimeline
import com.veltavo.adtech.core.models.timeline.TimelineInfo
import com.veltavo.adtech.core.modules.ModuleCoordinator
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.modules.events.AdBreakEvent
import com.veltavo.adtech.core.modules.events.AdBreaksAddedEvent
import com.veltavo.adtech.core.modules.events.AdEvent
import com.veltavo.adtech.core.modules.events.ChapterEvent
import com.veltavo.adtech.core.modules.events.CoordinatorReadyEvent
import com.veltavo.adtech.core.modules.events.PlayerEvent
import com.veltavo.adtech.core.modules.events.PlayheadEvent
import com.veltavo.adtech.core.modules.events.PlayheadTime
import com.veltavo.adtech.core.modules.events.SessionEvent
import com.veltavo.adtech.core.modules.events.StreamData
import com.veltavo.adtech.core.modules.events.TimedMetadataEvent
import com.veltavo.adtech.core.modules.events.TimelineContext
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * How the coordinator follows the playhead: every [heartbeatInterval] while playing it moves the playhead on by the
 * time that passed; ranges are looked up [timelineBoundaryLookahead] ahead of it; [adBreakWillStartLookahead] is how
 * long before a break the modules hear of it.
 */
data class CoordinatorConfig(
    val heartbeatInterval: Duration,
    val timelineBoundaryLookahead: Duration,
    val adBreakWillStartLookahead: Duration,
)

/** Makes a coordinator, with a module from each of [moduleFactories], for each player's adapter. */
class CoordinatorFactory(
    private val config: CoordinatorConfig,
    private val moduleFactories: List<ModuleDefinitions.Module>,
) {
    fun create(
        playerAdapterEvents: Observable<PlayerAdapterEvent>,
        timedMetadata: Observable<List<TimedMetadata>>,
        videoMetadataUpdates: Observable<VideoMetadata>,
        windowDuration: Observable<Duration>,
    ): Coordinator = Coordinator(config, moduleFactories, playerAdapterEvents, videoMetadataUpdates, timedMetadata, windowDuration)
}

/**
 * Turns the player adapter's events into its modules' events over the stream's timeline: a [SessionEvent] and a
 * [CoordinatorReadyEvent] once a stream's metadata and timeline are loaded; the timeline itself as the playhead first
 * moves ([getTimelineInfoObservable]); then the playhead's events, each with the
 * range it is in; an ad break's, an ad's and a chapter's start and end as the playhead enters and leaves them; and
 * [PlayheadEvent.Idle] when the player leaves the stream; the stream's timed metadata as [TimedMetadataEvent]s. While
 * playing, the playhead moves on between the player's reports by the time that passed (one heartbeat at a time), never
 * back except by a seek, nor past the stream's end ([windowDuration]). The ad breaks a module learns of
 * ([AdBreaksAddedEvent]) join the stream's timeline. When the adapter's events end, it lets go of its inputs and modules.
 */
class Coordinator internal constructor(
    private val config: CoordinatorConfig,
    moduleFactories: List<ModuleDefinitions.Module>,
    playerAdapterEvents: Observable<PlayerAdapterEvent>,
    videoMetadataUpdates: Observable<VideoMetadata>,
    timedMetadata: Observable<List<TimedMetadata>>,
    windowDuration: Observable<Duration>,
    scheduler: Scheduler = Schedulers.computation(),
    private val clock: () -> Long = System::currentTimeMillis,
) : ModuleCoordinator {
    private val disposables = CompositeDisposable()
    private val events = PublishSubject.create<PlayerEvent>()
    private val timelineInfos = BehaviorSubject.createDefault(TimelineInfo.empty)

    override val coordinatorEventPublisher: Observable<PlayerEvent> = events

    private val moduleOutput = Observable.merge(moduleFactories.map { it.create(this).moduleEventsPublisher })
        .cast(Any::class.java)
        .publish()

    private var session = AdTechSession.emptySession
    private var stream = StreamData(null, null, null)
    private var timeline: AdTechTimeline? = null
    private var videoMetadata = VideoMetadata()
    private var position = AdContext(0L)
    private var end: Long? = null
    private var positionAt = 0L
    private var playing = false
    private var playingBeforeSeek = false
    private var context: TimelineContext = TimelineContext.None
    private var timelinePublished = true

    init {
        moduleOutput.connect().addTo(disposables)
        videoMetadataUpdates.subscribe { videoMetadata = it }.addTo(disposables)
        windowDuration.subscribe { end = it.millis }.addTo(disposables)
        val heartbeat = config.heartbeatInterval.millis
        playerAdapterEvents
            .publish { adapterEvents ->
                Observable.merge(
                    adapterEvents.doOnComplete(disposables::dispose),
                    Observable.interval(heartbeat, heartbeat, TimeUnit.MILLISECONDS, scheduler)
                        .takeUntil(adapterEvents.ignoreElements().toObservable<Any>()),
                    timedMetadata.map(::TimedMetadataEvent),
                    moduleOutput.ofType(AdBreaksAddedEvent::class.java),
                )
            }
            .subscribe {
                when (it) {
                    is PlayerAdapterEvent -> handle(it)
                    is TimedMetadataEvent -> events.onNext(it)
                    is AdBreaksAddedEvent -> addAdBreaks(it.adBreaks)
                    else -> onHeartbeat()
                }
            }
            .addTo(disposables)
    }

    /** The timeline of each stream once it is loaded ([TimelineInfo.empty] before the first). */
    fun getTimelineInfoObservable(): Observable<TimelineInfo> = timelineInfos

    /** What the modules publish. */
    fun getModuleOutputEvents(): Observable<Any> = moduleOutput

    private fun handle(event: PlayerAdapterEvent) {
        // A stream's timeline is published as its playhead first moves, once everything that follows the stream's
        // playback info has heard of it.
        if (!timelinePublished && event.adContext != null) {
            timelinePublished = true
            timelineInfos.onNext(timeline ?: TimelineInfo.empty)
        }
        when (event) {
            is PlayerAdapterEvent.SessionMetadataEvent -> session = event.sessionMetadata
            is PlayerAdapterEvent.ContentMetadataRequested ->
                stream = StreamData(event.videoId, event.playbackId, event.dynContentMode)
            is PlayerAdapterEvent.StreamRequested ->
                stream = StreamData(event.videoId, event.playbackId, event.dynContentMode)
            is PlayerAdapterEvent.LoadedMetadata -> {
                timeline = event.timeline
                videoMetadata = event.videoMetadata
                stream = stream.copy(streamType = event.assetType)
                context = TimelineContext.None
                playing = false
                position = AdContext(0L)
                positionAt = clock()
                timelinePublished = false
                events.onNext(SessionEvent(session, videoMetadata, timeline, stream, event.playbackType))
                events.onNext(CoordinatorReadyEvent)
            }
            is PlayerAdapterEvent.PlaybackStarted, is PlayerAdapterEvent.Started -> {
                moveTo(event.adContext!!, seek = true)
                playing = true
                events.onNext(PlayheadEvent.Started(time(), context))
            }
            is PlayerAdapterEvent.Resumed -> {
                moveTo(event.adContext)
                playing = true
                events.onNext(PlayheadEvent.Resumed(time(), context))
            }
            is PlayerAdapterEvent.Paused -> {
                moveTo(event.adContext)
                playing = false
                events.onNext(PlayheadEvent.Paused(time(), context))
            }
            is PlayerAdapterEvent.Buffering -> {
                moveTo(event.adContext)
                playing = false
            }
            is PlayerAdapterEvent.Seeking -> {
                moveTo(event.adContext)
                playingBeforeSeek = playing || playingBeforeSeek
                playing = false
                events.onNext(PlayheadEvent.Seeking(time(), context))
            }
            is PlayerAdapterEvent.Seeked -> {
                moveTo(event.adContext, seek = true)
                playing = playingBeforeSeek
                playingBeforeSeek = false
                events.onNext(PlayheadEvent.Seeked(time(), context))
            }
            is PlayerAdapterEvent.PlaybackProgress -> {
                moveTo(event.adContext)
                events.onNext(PlayheadEvent.Progress(time(), context))
            }
            is PlayerAdapterEvent.Completed -> {
                moveTo(event.adContext)
                playing = false
                leaveRanges()
                events.onNext(PlayheadEvent.Ended(time(), context))
            }
            is PlayerAdapterEvent.Exiting, is PlayerAdapterEvent.PlayheadUpdated -> {
                playing = false
                leaveRanges()
                events.onNext(PlayheadEvent.Idle(time(), context))
            }
            else -> {}
        }
    }

    /** Adds a module's ad breaks to the stream's timeline, published at once if the stream's already was. */
    private fun addAdBreaks(adBreaks: List<AdBreak>) {
        val updated = timeline?.let {
            val breaks = (it.adBreaks + adBreaks).sortedBy { adBreak -> adBreak.timeOffset }
            it.copy(adBreaks = breaks, timelineInfo = AdBreakTimeline.fromAdBreaks(breaks))
        }
        timeline = updated
        if (updated != null && timelinePublished) timelineInfos.onNext(updated)
    }

    private fun onHeartbeat() {
        if (!playing) return
        moveTo(AdContext((position.millis + (clock() - positionAt)).coerceAtMost(end ?: Long.MAX_VALUE)))
        events.onNext(PlayheadEvent.Progress(time(), context))
    }

    /** Moves the playhead to [to] (only forward unless [seek]), with the starts and ends of the ranges it crosses. */
    private fun moveTo(to: AdContext?, seek: Boolean = false) {
        if (to == null) return
        if (seek || to > position) position = to
        positionAt = clock()
        val next = contextAt(position + config.timelineBoundaryLookahead)
        if (next == context) return
        val previous = context
        val time = time()
        if (previous is TimelineContext.Ad) {
            events.onNext(AdEvent.End(previous.ad, previous.adIndexInBreak, previous.adBreakIndex, previous.adBreak, time, stream))
            if (next !is TimelineContext.Ad || next.adBreakIndex != previous.adBreakIndex) {
                events.onNext(AdBreakEvent.End(previous.adBreak, previous.adBreakIndex, time, stream))
            }
        }
        if (previous is TimelineContext.Chapter) {
            events.onNext(ChapterEvent.End(previous.chapter, previous.chapterIndex, time))
        }
        context = next
        if (next is TimelineContext.Ad) {
            if (previous !is TimelineContext.Ad || previous.adBreakIndex != next.adBreakIndex) {
                events.onNext(AdBreakEvent.Start(next.adBreak, next.adBreakIndex, time, stream))
            }
            events.onNext(AdEvent.Start(next.ad, next.adIndexInBreak, next.adBreakIndex, next.adBreak, time, stream))
        }
        if (next is TimelineContext.Chapter) {
            events.onNext(ChapterEvent.Start(next.chapter, next.chapterIndex, time))
        }
    }

    /** Ends the range the playhead is in, as the stream ends. */
    private fun leaveRanges() {
        val previous = context
        context = TimelineContext.None
        if (previous is TimelineContext.Ad) {
            events.onNext(AdEvent.End(previous.ad, previous.adIndexInBreak, previous.adBreakIndex, previous.adBreak, time(), stream))
            events.onNext(AdBreakEvent.End(previous.adBreak, previous.adBreakIndex, time(), stream))
        }
        if (previous is TimelineContext.Chapter) {
            events.onNext(ChapterEvent.End(previous.chapter, previous.chapterIndex, time()))
        }
    }

    /** The ad (of a break that holds ads) or the chapter that [at] falls in. */
    private fun contextAt(at: AdContext): TimelineContext {
        val timeline = timeline ?: return TimelineContext.None
        timeline.adBreaks.forEachIndexed { breakIndex, adBreak ->
            if (adBreak.linearAds.isNotEmpty() && at >= adBreak.timeOffset && at < adBreak.timeOffset + adBreak.duration) {
                adBreak.linearAds.forEachIndexed { adIndex, ad ->
                    if (at >= ad.timeOffset && at < ad.timeOffset + ad.duration) {
                        return TimelineContext.Ad(ad, adIndex, breakIndex, adBreak)
                    }
                }
                return TimelineContext.None
            }
        }
        timeline.chapters.forEachIndexed { index, chapter ->
            val open = chapter.duration <= Duration(0L)
            if (at >= chapter.timeOffset && (open || at < chapter.timeOffset + chapter.duration)) {
                return TimelineContext.Chapter(chapter, index)
            }
        }
        return TimelineContext.None
    }

    /** The playhead on the stream and in the content (the stream's time less the ads played before it). */
    private fun time(): PlayheadTime {
        val adTime = timeline?.adBreaks.orEmpty()
            .filter { it.linearAds.isNotEmpty() && it.timeOffset <= position }
            .sumOf { minOf(it.duration.millis, position.millis - it.timeOffset.millis) }
        return PlayheadTime(position, AdContext(position.millis - adTime))
    }
}
