/*
 * Merges the player's event bus, the ad overlay clicks, seek requests and playback timelines into
 * one stream of PlayerAdapterEvent, which always begins with the session metadata. Each source is
 * split into windows that open and close on NextStreamEvent, and windows with the same index are
 * zipped so each stream is handled apart from the others. For each stream, startup events are
 * emitted first, followed by in-stream events from a use case picked by whether the stream is
 * live. switchMap keeps only the newest stream active, and the result is pushed into a shared
 * subject that release() completes before disposing every subscription.
 */
package com.veltavo.adtech.sdk.compat.adapter

import com.veltavo.adtech.common.LoggableValue
import com.veltavo.adtech.core.adapter.PlayerAdapterTelemetry
import com.veltavo.adtech.core.coordinator.events.PlayerAdapterEvent
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.models.TimedMetadata
import com.veltavo.adtech.sdk.ad.ui.event.LearnMoreClickAction
import com.veltavo.adtech.sdk.ad.ui.event.ServerSideAdOverlayInteractionEvent
import com.veltavo.adtech.sdk.compat.AdTechCompatSeekRequest
import com.veltavo.adtech.sdk.compat.PlaybackInfoTimelines
import com.veltavo.adtech.sdk.compat.adapter.ObserveInStreamEventsUseCase.PlayerSdkEvent
import com.veltavo.adtech.sdk.compat.adapter.usecases.AdjustInitialTimelineStartForLiveUseCaseImpl
import com.veltavo.adtech.sdk.compat.adapter.usecases.MapPlayerAdapterEventsUseCaseImpl
import com.veltavo.adtech.sdk.compat.adapter.usecases.ObserveInStreamEventsUseCaseImpl
import com.veltavo.adtech.sdk.compat.adapter.usecases.ObserveStreamStartupEventsUseCaseImpl
import com.veltavo.adtech.sdk.compat.services.toCoreDomain
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackEvent.NextStreamEvent
import com.veltavo.player.common.events.PlaybackEvent.ResolutionEndEvent
import com.veltavo.player.common.events.PlaybackEvent.SeekEndEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.common.events.PositionEvent
import com.veltavo.player.common.events.RangeEvent
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.getStreamMode
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import unnamed.CastSessionEvent as CastSessionStateEvent

/**
 * Also implements ObserveStreamStartupEventsUseCase by delegating to the injected use case. By
 * default, the startup and in-stream use cases share one mapPlayerAdapterEventsUseCase, and the
 * in-stream factory takes a live-stream flag.
 */
@Suppress("detekt:LongParameterList")
internal class PlayerAdapter(
    eventBus: PlayerEvents,
    overlayEventBus: OverlayEvents,
    sessionObservable: Observable<AdTechSession>,
    playbackInfoTimelinesObservable: Observable<PlaybackInfoTimelines>,
    seekRequests: Observable<AdTechCompatSeekRequest>,
    mapPlayerAdapterEventsUseCase: MapPlayerAdapterEventsUseCase = MapPlayerAdapterEventsUseCaseImpl(),
    private val observeStreamStartupEventsUseCase: ObserveStreamStartupEventsUseCase =
        ObserveStreamStartupEventsUseCaseImpl(
            mapPlayerAdapterEventsUseCase,
            AdjustInitialTimelineStartForLiveUseCaseImpl()
        ),
    observeInStreamEventsUseCase: (Boolean) -> ObserveInStreamEventsUseCase = {
        ObserveInStreamEventsUseCaseImpl(mapPlayerAdapterEventsUseCase, isLiveStream = it)
    },
    private val playerAdapterTelemetry: PlayerAdapterTelemetry?
) : ObserveStreamStartupEventsUseCase {

    // Set only when reading the session fails, and that session is ended straight away, so it
    // never traces a running session.
    private var sessionTracer: PlayerAdapterTelemetry.SessionTracer? = null

    // Holds the three subscriptions made in init, so that release() can dispose them together.
    private val disposables = CompositeDisposable()

    // Produced by zipping the per stream player events with `playbackInfoTimelinesObservable`
    // and converting them to `PlayerAdapterEvent`s.
    private val playerAdapterEventsSubject =
        PublishSubject.create<PlayerAdapterEvent>()

    // This will propagate the session event onto the output player adapter stream as the first event
    // to all subscribers. This will ensure that all event trackers applied to the output observable will
    // receive the session metadata before any player event will be pushed onto the stream.
    private val sessionSingle = sessionObservable
        .firstOrError()
        .doOnError { e ->
            Timber.e("Could not retrieve SessionMetadata from client. Continuing with empty session.")
            // The failed lookup is traced under the empty session's id, the same session that
            // onErrorReturnItem substitutes below.
            sessionTracer =
                playerAdapterTelemetry?.createTracerForPlayerAdapterSession(
                    AdTechSession.emptySession.sessionId,
                    e
                )
            sessionTracer?.endSession()
        }
        .onErrorReturnItem(AdTechSession.emptySession)
        .map { sessionMetadata -> PlayerAdapterEvent.SessionMetadataEvent(sessionMetadata) }
        .doOnSuccess { sessionMetadata -> Timber.d(sessionMetadata.toString()) }

    /**
     * Stream of events emitted by the player adapter.
     */
    val playerAdapterEvents: Observable<PlayerAdapterEvent> =
        playerAdapterEventsSubject.startWith(sessionSingle.toObservable())

    /**
     * Stream of all timed metadata objects emitted by the player.
     */
    val timedMetadata: Observable<List<TimedMetadata>> =
        eventBus.timedMetadataEventObservable.map { it.items.map { item -> item.toCoreDomain() } }

    // All wiring is subscribed during construction. Because playerAdapterEventsSubject is a
    // PublishSubject, a subscriber to playerAdapterEvents gets the session event and then only the
    // player events emitted after it subscribed.
    init {
        // Shared so that ofType and window below use one upstream subscription instead of one
        // each.
        val allEvents = eventBus.allEventsObservable.share()

        // We need to split the main player event stream into single per asset streams which
        // start with a `NextStream` event and end with the next `NextStream` event
        val nextStreamEvents = allEvents.ofType<NextStreamEvent>()
        // Shared stream of `NextStream` events used as window boundaries
        val sharedNextStreamEvents = nextStreamEvents.share()

        // For each next stream event start a separate stream emitting player events
        val perStreamEvents = allEvents.window(sharedNextStreamEvents) {
            // The closing selector is the same shared boundary stream, so each NextStreamEvent
            // closes the current window and opens the next one. Windows therefore follow each
            // other with no gap, and no window exists before the first NextStreamEvent.
            sharedNextStreamEvents
        }

        // Uses the same boundaries, so the n-th timeline window belongs to the same stream as the
        // n-th player event window.
        val playbackTimelinesWindows =
            playbackInfoTimelinesObservable.window(sharedNextStreamEvents) { sharedNextStreamEvents }

        // Stream of seek requests which can be safely matched against perStreamEvents per stream.
        val seekRequestsWindows = seekRequests.window(sharedNextStreamEvents) {
            sharedNextStreamEvents
        }

        // Server side ad overlay interactions, filtered down to learn more clicks
        val overlayInteractionEvents = overlayEventBus.overlayEventsObservable.ofType<ServerSideAdOverlayInteractionEvent>()

        // Only learn-more clicks are kept. Any other overlay interaction never reaches the
        // in-stream use case.
        val serverSideAdClicks = overlayInteractionEvents.filter {
            it.action is LearnMoreClickAction
        }

        // Windowed the same way as the other three sources, so clicks land in the stream they
        // occurred in.
        val adClicksWindows = serverSideAdClicks.window(sharedNextStreamEvents) {
            sharedNextStreamEvents
        }

        // zip pairs the n-th window of each of the four sources. Since all four open on the same
        // NextStreamEvent, each group describes a single stream.
        Observable
            .zip(
                perStreamEvents,
                playbackTimelinesWindows,
                seekRequestsWindows,
                adClicksWindows
            ) { perStreamEvents, playbackInfoTimelinesObservable, perStreamSeekRequests, perStreamAdClicks ->
                perStreamEvents.publish {
                    // Bridges the in-stream result, which only exists after the ResolutionEndEvent
                    // arrives, into the concatWith below. concatWith subscribes to this subject
                    // only once the startup stream completes, and a PublishSubject does not
                    // replay, so only in-stream events emitted after that point reach the output.
                    val inStreamEvents = PublishSubject.create<PlayerAdapterEvent>()

                    // Only the first ResolutionEndEvent in a stream decides the in-stream use
                    // case. Later resolutions in the same window are ignored.
                    it
                        .ofType<ResolutionEndEvent>()
                        .take(1)
                        .flatMap { resolutionEnd ->
                            val type = resolutionEnd
                                .playable
                                ?.getStreamMode(StreamInfo.Type.PRIMARY)
                                ?.toCoreDomain()

                            // For example, a primary stream mode that maps to SIMULCAST or
                            // STARTOVER creates the use case with isLiveStream = true. Any other
                            // type, including null when the event has no playable, gives false.
                            val inStreamEventsUseCase = when (type) {
                                AssetType.SIMULCAST,
                                AssetType.STARTOVER -> {
                                    observeInStreamEventsUseCase(true)
                                }

                                else -> {
                                    observeInStreamEventsUseCase(false)
                                }
                            }

                            // Subscribes to the published window from inside flatMap, so it
                            // receives the player events of this stream from that point onward.
                            val playback = it.map { event -> PlayerSdkEvent.Playback(event) }

                            // Each learn-more click becomes the same AdClick object, so nothing
                            // from the click itself is passed on.
                            val serverSideAdClick = perStreamAdClicks.map { PlayerSdkEvent.AdClick }

                            val seekRequests = perStreamSeekRequests.map { seekRequest ->
                                PlayerSdkEvent.SeekRequestEvent(seekRequest)
                            }

                            // Playback events, seek requests and ad clicks are merged into one
                            // PlayerSdkEvent stream, in arrival order, as the single input to the
                            // in-stream use case.
                            Observable
                                .merge(playback, seekRequests, serverSideAdClick)
                                .let { playerSdkEventObservable ->
                                    inStreamEventsUseCase
                                        .observeInStreamEvents(playerSdkEventObservable)
                                }
                        }
                        .subscribe(inStreamEvents)

                    // Startup events are derived from this stream's player events and timelines.
                    // In-stream events follow only after the startup stream completes.
                    it.observeStreamStartupEvents(playbackInfoTimelinesObservable).concatWith(inStreamEvents)
                }
            }
            .switchMap { it }
            .doOnNext { playerAdapterEvent -> Timber.d(playerAdapterEvent.toString()) }
            .subscribe(
                { playerAdapterEventsSubject.onNext(it) },
                { playerAdapterEventsSubject.onError(it) },
                { playerAdapterEventsSubject.onComplete() }
            ).addTo(disposables)

        // Used only for debug logging. It subscribes to allEventsObservable separately from the
        // shared stream above, and it does not affect playerAdapterEvents. Event types not listed
        // here are skipped.
        eventBus
            .allEventsObservable
            .subscribe { event ->
                when (event) {
                    is PlaybackEvent -> when (event) {
                        is SeekEndEvent -> Timber.tag("PlayerSdkEvent").d(
                            "${event::class.java.simpleName} @ ${LoggableValue(event.position.streamPlayheadMs)} <> ${LoggableValue(
                                event.position.pdtData
                            )} | " +
                                "seekEnd = ${LoggableValue(event.seekEnd.streamPlayheadMs)}"
                        )
                        else -> Timber.tag("PlayerSdkEvent").d(
                            "${event::class.java.simpleName} @ ${LoggableValue(event.position.streamPlayheadMs)} <> ${LoggableValue(
                                event.position.pdtData
                            )} "
                        )
                    }
                    is PositionEvent -> Timber.tag("PlayerSdkEvent").d(
                        "${event::class.java.simpleName} @ ${LoggableValue(event.position.streamPlayheadMs)} <> ${LoggableValue(event.position.pdtData)}"
                    )
                    is PlayerEventEnvelope -> Timber.tag("PlayerSdkEvent").d(
                        "${event::class.java.simpleName}"
                    )
                    is RangeEvent -> Timber.tag("PlayerSdkEvent").d(
                        "${event::class.java.simpleName} ${event.range::class.java.simpleName} (t:${event.range.startTimeMs},d:${event.range.durationMs})  atRangeStart = ${event.atRangeStart}"
                    )
                    is CastSessionStateEvent -> {
                        // Cast session events have no position, so only their class name is
                        // logged.
                        Timber.tag("PlayerSdkEvent").d("CastSessionStateEvent: ${event::class.java.simpleName}")
                    }
                    else -> {
                    }
                }
            }.addTo(disposables)

        // Logs the text of every item in each timed metadata batch, joined by commas. The mapped
        // timedMetadata stream is unaffected.
        eventBus.timedMetadataEventObservable.subscribe {
            Timber.tag("PlayerSdkEvent").d("${it.javaClass.simpleName} ${it.items.joinToString(",") { it.text }}")
        }.addTo(disposables)
    }

    // Runs with the injected use case as receiver, so the call resolves to that instance's
    // implementation rather than back to this override.
    override fun Observable<PlayerEvent>.observeStreamStartupEvents(
        playbackInfoTimelinesObservable: Observable<PlaybackInfoTimelines>
    ): Observable<PlayerAdapterEvent> =
        with(observeStreamStartupEventsUseCase) {
            observeStreamStartupEvents(playbackInfoTimelinesObservable)
        }

    // Completing the subject first lets subscribers receive onComplete. Disposing the upstream
    // chain afterwards emits no terminal event of its own.
    fun release() {
        // Any later value or error from the zip chain would hit an already completed subject, so
        // this call has to come before the dispose.
        playerAdapterEventsSubject.onComplete()
        // Also stops the two logging subscriptions. The sessionSingle upstream is not held here
        // and ends with the subscriber of playerAdapterEvents.
        disposables.dispose()
    }
}
