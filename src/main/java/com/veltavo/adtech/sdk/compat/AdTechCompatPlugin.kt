/*
 * Connects the legacy ad-tech plugin interface to a core coordinator by turning player and overlay
 * event streams into coordinator inputs and coordinator outputs back into legacy callbacks. Each
 * resolution end, paired with the latest content metadata, yields a PlaybackInfoTimelines value
 * built either from a sidecar forecast or from the primary and fallback stream info. The player
 * adapter and registerPlayerCallbacks both consume that value. The coordinator is built during
 * construction, and its timeline info gates seek requests. registerPlayerCallbacks delivers
 * timeline, ready, range and position updates on the main thread, and the subscriptions kept in
 * disposables end when the player is destroyed.
 */
package com.veltavo.adtech.sdk.compat

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.OptionalResult
import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.getOrNull
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.adtech.core.coordinator.CoordinatorFactory
import com.veltavo.adtech.core.coordinator.Coordinator
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.core.models.TimedMetadata
import com.veltavo.adtech.core.models.VideoMetadata
import com.veltavo.adtech.core.models.timeline.TimelineInfo
import com.veltavo.adtech.core.modules.events.PlaybackPositionEvent
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.compat.adapter.PlayerAdapter
import com.veltavo.adtech.sdk.compat.adapter.telemetry.PlayerAdapterTelemetryImpl
import com.veltavo.adtech.sdk.compat.rangesignaling.CompatRangeChanged
import com.veltavo.adtech.sdk.compat.services.CreateTimelineUseCase
import com.veltavo.adtech.sdk.compat.services.createEmptyTimeline
import com.veltavo.adtech.sdk.compat.services.createSidecarForecastTimeline
import com.veltavo.adtech.sdk.compat.services.createVideoMetadata
import com.veltavo.adtech.sdk.compat.services.findRange
import com.veltavo.adtech.sdk.compat.services.mapToPlayerPlaybackPosition
import com.veltavo.adtech.sdk.compat.services.toCoreDomain
import com.veltavo.adtech.sdk.compat.services.toPlayerDomain
import com.veltavo.adtech.sdk.playerservices.getFallbackStreamInfo
import com.veltavo.adtech.sdk.playerservices.getPrimaryStreamInfo
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.player.common.core.SeekRequest
import com.veltavo.player.common.events.LifecycleEvent
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.legacy.adtech.LegacyAdTechCallbacks
import com.veltavo.player.legacy.adtech.LegacyAdTechPlugin
import com.veltavo.player.ui.common.events.OverlayMetadataEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * The trailing function parameters default to the real mapping and timeline helpers, so each
 * transformation step can be replaced at construction; sidecarMode picks which timeline builder
 * runs on each resolution.
 */
internal class AdTechCompatPlugin(
    val playerEvents: PlayerEvents2,
    val overlayEvents: OverlayEvents,
    val sessionObservable: Observable<AdTechSession>,
    val coordinatorFactory: CoordinatorFactory,
    val eventStreamsCallbacks: EventStreamsCallbacks?,
    val telemetry: Telemetry?,
    val sidecarMode: Boolean,
    val toPlayerTimeline: (TimelineInfo, Boolean) -> Timeline = TimelineInfo::toPlayerDomain,
    val createTimeline: (StreamInfo) -> AdTechTimeline? = CreateTimelineUseCase(eventStreamsCallbacks),
    val createSidecarTimeline: (ContentMetadata, Playable?) -> PlaybackInfoTimelines =
        ::createSidecarForecastTimeline,
    val createEmptyTimeline: (Duration) -> Timeline = ::createEmptyTimeline,
    val findRange: (Timeline, CompatRangeChanged) -> Range? = ::findRange,
    val schedulerProvider: SchedulerProvider = SchedulerProvider.default
) : PlayerPlugin, LegacyAdTechPlugin {

    override val name: String = "legacy-adtech-plugin"
    override val version: String? = null

    /**
     * Holds subscriptions from init and registerPlayerCallbacks; once release disposes it, any
     * subscription added afterwards is disposed immediately.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject keeps nothing, so seek requests arriving while nothing is subscribed
     * downstream are lost.
     */
    private val rawSeekRequestSubject = PublishSubject.create<SeekRequest>()
    /**
     * Shared so the several ofType filters reuse one upstream subscription instead of subscribing
     * to the player once per filter.
     */
    private val sharedPlayerEvents = playerEvents.allEventsObservable.share()
    /**
     * Replays the latest window duration to the coordinator whenever it subscribes.
     */
    private val windowDuration = BehaviorSubject.create<Duration>()
    private val latestContentMetadataSubject = BehaviorSubject.create<ContentMetadata>()

    /**
     * combineLatest emits nothing until a resolution end and a NextStreamEvent metadata have both
     * arrived; after that, either source re-runs timeline creation, so a metadata update rebuilds
     * timelines for the last playable. flatMapSingle does not keep the order of overlapping
     * results.
     */
    private val playbackInfoTimelines: Observable<PlaybackInfoTimelines> =
        Observables.combineLatest(
            sharedPlayerEvents.ofType(PlaybackEvent.ResolutionEndEvent::class.java),
            latestContentMetadataSubject
        )
            .flatMapSingle { (event, metadata) ->
                val playable = event.playable
                // In sidecar mode the forecast timeline is built synchronously from metadata and
                // playable, with no stream info lookup.
                if (sidecarMode) {
                    Single.just(createSidecarTimeline(metadata!!, playable))
                } else {
                    // Wrapped in an OptionalResult because createTimeline may return null, and an
                    // RxJava 2 Single cannot emit null; building runs on the io scheduler.
                    val primaryTimelineSingle = Single.fromCallable {
                        toOptionalResult(
                            playable?.getPrimaryStreamInfo()?.let(createTimeline)
                        )
                    }.subscribeOn(schedulerProvider.io())

                    // Built on its own io subscription, so the fallback timeline can be created in
                    // parallel with the primary one.
                    val secondaryTimelineSingle = Single.fromCallable {
                        toOptionalResult(
                            playable?.getFallbackStreamInfo()?.let(createTimeline)
                        )
                    }.subscribeOn(schedulerProvider.io())

                    // zipWith waits for both; for a playable with only primary stream info the
                    // result is PlaybackInfoTimelines(playable, primary, null).
                    primaryTimelineSingle.zipWith(
                        secondaryTimelineSingle,
                        { primaryTimeline, secondaryTimeline ->
                            PlaybackInfoTimelines(
                                playable,
                                primaryTimeline.getOrNull(),
                                secondaryTimeline.getOrNull()
                            )
                        }
                    )
                }
            }
            .share()

    /**
     * Fed by the coordinator's timeline info, subscribed where the coordinator is created.
     */
    private val timelineSubject = PublishSubject.create<TimelineInfo>()
    /**
     * withLatestFrom only gates: seek requests are dropped until the coordinator has emitted a
     * timeline info, and that timeline value is not used in the result.
     */
    private val seekRequestObservable =
        rawSeekRequestSubject.withLatestFrom(timelineSubject) { rawSeekRequest, timelineInfo ->
            AdTechCompatSeekRequest(AdContext(rawSeekRequest.positionMs), rawSeekRequest.source)
        }
    /**
     * Adapter telemetry exists only when a Telemetry was supplied.
     */
    private val playerAdapter = PlayerAdapter(
        playerEvents,
        overlayEvents,
        sessionObservable,
        playbackInfoTimelines,
        seekRequestObservable,
        playerAdapterTelemetry = if (telemetry == null) null else PlayerAdapterTelemetryImpl(telemetry)
    )
    private val timedMetadata: Observable<List<TimedMetadata>> = playerEvents.timedMetadataEventObservable.map { timeMetadataEvent ->
        timeMetadataEvent.items.map { it.toCoreDomain() }
    }
    private val contentMetadataUpdates: Observable<ContentMetadata> =
        sharedPlayerEvents.ofType(PlaybackEvent.NextStreamEvent::class.java)
            .map { it.contentMetadata }
    private val videoMetadataUpdates: Observable<VideoMetadata> =
        overlayEvents.overlayEventsObservable.ofType(OverlayMetadataEvent::class.java).map {
            createVideoMetadata(it.metadata)
        }
    /**
     * Property initializers run in declaration order, so playerAdapter must stay above this line
     * for its events to exist when the coordinator is created.
     */
    private val coordinator: Coordinator = coordinatorFactory.create(
        playerAdapter.playerAdapterEvents,
        timedMetadata,
        videoMetadataUpdates,
        windowDuration
    ).apply {
        // Forwards every timeline info, including termination, into timelineSubject.
        this.getTimelineInfoObservable().subscribe(timelineSubject)
    }

    /**
     * Runs once per PlayerDestroyedEvent and stops the stored subscriptions before the adapter is
     * released.
     */
    private fun release() {
        disposables.dispose()
        playerAdapter.release()
    }

    /**
     * Runs after all property initializers above, so the subjects and coordinator already exist.
     */
    init {
        contentMetadataUpdates
            .subscribe { metadata ->
                latestContentMetadataSubject.onNext(metadata)
            }.addTo(disposables)

        // A null window start counts as zero; for example, start 10000 with duration 60000 gives a
        // window duration of 70000.
        playerEvents.timelineUpdateObservable
            .map {
                Duration((it.timeline.windowStartTimeMs ?: 0L) + it.durationMs)
            }
            .subscribe(windowDuration)

        playerEvents
            .lifecycleEventObservable
            .subscribe {
                // Only player destruction has an effect here; other lifecycle events are ignored.
                when (it) {
                    is LifecycleEvent.PlayerDestroyedEvent -> {
                        release()
                    }

                    else -> {}
                }
            }.addTo(disposables)
    }

    /**
     * Raw requests reach the adapter only through the gated seekRequestObservable.
     */
    override fun onSeekRequest(seekRequest: SeekRequest) {
        rawSeekRequestSubject.onNext(seekRequest)
    }

    /**
     * Each call adds a new, independent set of subscriptions to disposables.
     */
    override fun registerPlayerCallbacks(callbacks: LegacyAdTechCallbacks) {
        val instantiationTimeline: Observable<TimelineInfo> = playbackInfoTimelines
            // Skip playbacks without a primary timeline
            .filter { (_, it) -> it != null }
            // Use the primary timeline at instantiation
            .map { it.primaryTimeline!! }

        // withLatestFrom drops timelines until playbackInfoTimelines has emitted; coordinator
        // timelines count only after their first non-empty value.
        val initialTimeline = instantiationTimeline.mergeWith(
            // Coordinator timelines once they are no longer empty
            coordinator
                .getTimelineInfoObservable()
                .skipWhile { it == TimelineInfo.empty }
        )
            // Drop consecutive duplicate timelines
            .distinctUntilChanged()
            .withLatestFrom(playbackInfoTimelines) { timelineInfo, pirTimelines ->
                val playable = pirTimelines.playable
                // False whenever the playable, its primary stream info or its stream mode is null.
                val isLiveContent =
                    pirTimelines.run {
                        playable?.run {
                            getPrimaryStreamInfo()?.streamMode?.isLiveContent
                        }
                            ?: false
                    }

                toPlayerTimeline(timelineInfo, isLiveContent)
            }
            .share()

        // Empty timeline sized to the content duration, used until the first timeline arrives
        val ctdTimeline = playerEvents
            .contentDurationUpdatedObservable
            .filter { it.durationMs > 0 }
            .takeUntil(initialTimeline)
            .map { event ->
                createEmptyTimeline(Duration(event.durationMs))
            }
            .take(1)

        // The content-duration placeholder is emitted at most once: only for a positive duration
        // that arrives before the first real timeline, so a duration of 0 never produces one.
        val timeline = initialTimeline.mergeWith(ctdTimeline).share()

        // Shared so the range and position subscriptions reuse one coordinator subscription.
        val moduleOutputObservable = coordinator.getModuleOutputEvents().share()

        // Timelines are logged and delivered on the main thread.
        timeline
            .observeOn(schedulerProvider.mainThread())
            .subscribe { timeline ->
                logTimeline(timeline)
                callbacks.onTimelineChanged(timeline)
            }
            .addTo(disposables)

        // Signal AdTech ready for each playback info
        playbackInfoTimelines
            .observeOn(schedulerProvider.mainThread())
            .subscribe {
                Timber.d("Signaling AdTech ready.")
                // Fires on every playbackInfoTimelines emission, including those caused only by a
                // metadata update.
                callbacks.onAdTechReady()
            }
            .addTo(disposables)

        // Range events that arrive before any timeline are dropped; otherwise each is matched
        // against the latest timeline and paired with whether the range starts.
        moduleOutputObservable
            .ofType(CompatRangeChanged::class.java)
            .withLatestFrom(timeline) { event, tech ->
                toOptionalResult(
                    findRange(tech, event)?.let { it to event.isRangeStart }
                )
            }
            .doOnNext {
                // An unmatched range is only logged and then filtered out by the ofType below; the
                // Pair is cast back because ofType loses its generic types.
                if (it is OptionalResult.Empty) {
                    Timber.e("Failed to match legacy range to Timeline")
                }
            }
            .ofType(OptionalResult.Value::class.java)
            .map { it.value as Pair<*, *> }
            .observeOn(schedulerProvider.mainThread())
            .subscribe { (timelineRange, isRangeStart) ->
                callbacks.onRangeChanged(timelineRange as Range, isRangeStart as Boolean)
            }.addTo(disposables)

        // Each coordinator playback position is mapped to the player's position model before it
        // reaches the callbacks.
        moduleOutputObservable
            .ofType(PlaybackPositionEvent::class.java)
            .observeOn(schedulerProvider.mainThread())
            .subscribe { callbacks.onPlaybackPositionChanged(it.streamPosition.mapToPlayerPlaybackPosition()) }
            .addTo(disposables)
    }
}
