/*
 * Turns a player's Rx event streams into coroutine flows that feed a LinearAdTracker, with one
 * Stream for each playback that resolves successfully. For each playback start,
 * transformLatestStream passes the start event, a deferred resolution result and timeline updates.
 * The plugin then opens a tracer for that playback and builds hot playhead and playback-state
 * flows. On success it emits a Stream whose active-range flow turns linear ad ranges into
 * ActiveRange.LinearAd values carrying break position, index and content start.
 * lastStreamTelemetry is shared between this setup and flowPlaybackState, and player destruction
 * ends it and cancels pluginScope.
 */
package com.veltavo.adtech.sdk.core.plugin

import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.filterEmpty
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.LinearAdTracker
import com.veltavo.adtech.sdk.core.domain.PlaybackState
import com.veltavo.adtech.sdk.core.domain.Stream
import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import com.veltavo.adtech.sdk.playerservices.getPlaybackId
import com.veltavo.adtech.sdk.playerservices.playerDestroyedObservable
import com.veltavo.adtech.sdk.playerservices.playerExitingObservable
import com.veltavo.adtech.sdk.playerservices.structurallyEquals
import com.veltavo.adtech.sdk.playerservices.toVastAdData
import com.veltavo.adtech.sdk.playerservices.transformLatestStream
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.extensions.getAdBreakRanges
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.veltavo.player.common.plugin.PlayerPlugin
import com.ralranex.adtech.common.DurationMs
import com.ralranex.adtech.common.LongValueWrapper
import timber.log.Timber

import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import kotlin.math.max

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst

/**
 * When tracer is null no telemetry is recorded anywhere. coroutineDispatcher backs pluginScope,
 * and rxSchedulerProvider's event scheduler is where every Rx chain here is observed.
 */
class LinearAdTrackingPlugin(
    val playerEvents: PlayerEvents,
    val sessionState: StateFlow<AdTechSdk.SessionMetadata?>,
    linearAdTracker: LinearAdTracker,
    tracer: CoreTracer? = null,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val rxSchedulerProvider: SchedulerProvider = SchedulerProvider.default,
) : PlayerPlugin {

    /**
     * Holds the tracer of the most recent playback start; flowPlaybackState reads it when a frame
     * renders, so first-frame logs go to whichever playback is current at that moment.
     */
    private var lastStreamTelemetry: CoreTracer.PlaybackTracer? = null

    override val name = "core-adtech-plugin"
    override val version: Nothing? = null

    /**
     * Owns both init coroutines and, through coroutineScope, each playback's stateIn collectors,
     * so cancelling it stops all collection.
     */
    private val pluginScope = CoroutineScope(coroutineDispatcher)

    init {
        Timber.d("Initialize Core Ad Tracking Plugin")

        pluginScope.launch {
            // Suspends until the first destroyed event arrives; take(1) keeps later events from
            // mattering.
            playerEvents.playerDestroyedObservable.take(1).awaitFirst()
            lastStreamTelemetry?.endStream()
            Timber.d("Tear-down Core Ad Tracking Plugin")

            // Cancel the scope to cleanup pending coroutines.
            pluginScope.cancel()
        }

        pluginScope.launch {
            // The lambda runs once per playback start and emits Stream values into its
            // FlowCollector; the resulting flow is what the tracker receives.
            val streams = playerEvents.transformLatestStream(
                rxSchedulerProvider.eventScheduler()
            ) { playbackResolutionStart, playbackResolutionResult, timelineUpdates ->
                val liveContent = playbackResolutionStart.stream.initialStreamMode.isLiveContent

                // The previous playback's tracer is closed before a new one replaces it in
                // lastStreamTelemetry.
                lastStreamTelemetry?.endStream()
                val streamTelemetry = if (tracer != null) {
                    tracer.createTracerForPlayback(
                        playbackId = playbackResolutionStart.playbackId,
                        contentId = playbackResolutionStart.stream.id,
                        isManifestDynamic = liveContent,
                        streamPosition = if (liveContent) {
                            LongValueWrapper(playbackResolutionStart.position.pdtData)
                        } else {
                            LongValueWrapper(playbackResolutionStart.position.streamPlayheadMs)
                        },
                        contentPosition = LongValueWrapper(playbackResolutionStart.position.contentPlayheadMs)
                    )
                } else {
                    null
                }
                lastStreamTelemetry = streamTelemetry

                // Session metadata is logged only if present when playback starts; later
                // sessionState changes are not logged here.
                sessionState.value?.let { streamTelemetry?.logSession(it) }

                // coroutineScope waits for its children, and the Eagerly started stateIn
                // collectors keep running, so this block stays suspended until it is cancelled.
                coroutineScope {
                    // Eagerly starts collecting now, before the tracker subscribes, so no playhead
                    // update is lost; the value is 0 until the first event.
                    val flowPlayhead = flowPlayheadPosition().stateIn(
                        this,
                        SharingStarted.Eagerly,
                        LongValueWrapper(0L)
                    )

                    // Starts as Init at playhead 0 until a mapped playback event arrives.
                    val flowPlaybackState = flowPlaybackState().stateIn(
                        this,
                        SharingStarted.Eagerly,
                        PlaybackState.Init(LongValueWrapper(0L))
                    )

                    if (streamTelemetry != null) {
                        launch {
                            // Consecutive timelines that are structurally equal are logged once.
                            timelineUpdates
                                .distinctUntilChanged { old, new -> new.timeline.structurallyEquals(old.timeline) }
                                .collect { streamTelemetry.logTimelineUpdate(it) }
                        }
                    }

                    // Any result other than Success closes the tracer, and no Stream is emitted
                    // for this playback.
                    when (val result = playbackResolutionResult.await()) {
                        // Confirms playback end-to-end is ready, propagate event.
                        is PlaybackInfoResolutionResult.Success -> {
                            streamTelemetry?.logPlaybackResolutionEnded(result.playbackInfoResolutionEndEvent)
                            // CONFLATED keeps only the newest range when the consumer lags, and
                            // onEach sits after it, so only surviving ranges are logged. Ranges
                            // that aren't linear ads become a Chapter starting at the range start.
                            val activeRange = playerEvents.activeRangeChangeObservable
                                .asFlow()
                                .buffer(Channel.CONFLATED)
                                .onEach { streamTelemetry?.logActiveRangeChanged(it) }
                                .map { activeRangeChange ->
                                    when (val timelineRange = activeRangeChange.range) {
                                        is LinearAdRange ->
                                            timelineRange.toInteractorLinearAd()

                                        else -> ActiveRange.Chapter(
                                            startPosition = LongValueWrapper(timelineRange.startTimeMs)
                                        )
                                    }
                                }

                            // The live flag comes from the selected stream's mode, which may
                            // differ from the initialStreamMode used for the tracer.
                            emit(
                                Stream(
                                    playbackId = result.playbackInfoResolutionEndEvent.playbackId,
                                    contentId = playbackResolutionStart.stream.id,
                                    isManifestDynamic = result.selectedStream.streamMode.isLiveContent,
                                    activeRange = activeRange,
                                    playbackState = flowPlaybackState,
                                    playheadState = flowPlayhead
                                )
                            )
                        }
                        else -> streamTelemetry?.endStream()
                    }
                }
            }
            // The tracker receives the flow of Stream values built above.
            linearAdTracker.listen(streams)
        }
    }

    /**
     * Only four PlaybackEvent types map to a state; the rest become empty results that filterEmpty
     * drops. Exiting is merged from its own observable, consecutive equal states are dropped, and
     * the flow is conflated.
     */
    private fun flowPlaybackState(): Flow<PlaybackState> = playerEvents.allEventsObservable
        .ofType<PlaybackEvent>()
        .observeOn(rxSchedulerProvider.eventScheduler())
        .map {
            val state: PlaybackState? = when (it) {
                is PlaybackEvent.StreamSelectedEvent -> {
                    // Side effect inside the mapping: the frame is logged on the tracer current
                    // when the event arrives.
                    lastStreamTelemetry?.logFirstFrameRendered(it.firstFrameData, it.position)
                    PlaybackState.Init(
                        playhead = LongValueWrapper(it.position.streamPlayheadMs)
                    )
                }
                is PlaybackEvent.Playing -> PlaybackState.Playing(
                    playhead = LongValueWrapper(it.position.streamPlayheadMs)
                )
                is PlaybackEvent.Paused -> PlaybackState.Paused(
                    playhead = LongValueWrapper(it.position.streamPlayheadMs)
                )
                is PlaybackEvent.Seeking -> PlaybackState.Seeking(
                    origin = LongValueWrapper(it.from.streamPlayheadMs),
                    destination = LongValueWrapper(it.to)
                )
                else -> null
            }
            // RxJava 2 forbids null items, so the nullable state is wrapped as an optional result
            // and empty ones are filtered next.
            state.toOptionalResult()
        }
        .filterEmpty()
        .mergeWith(
            playerEvents.playerExitingObservable.map { PlaybackState.Exiting }
        )
        .distinctUntilChanged()
        .asFlow()
        .buffer(Channel.CONFLATED)

    /**
     * Positions come from state events once a StreamSelectedEvent has been seen, excluding exiting
     * events, and from progress ticks. Repeated raw values are dropped, so progress at 1000, 1000,
     * 1500 emits 1000 then 1500.
     */
    private fun flowPlayheadPosition(): Flow<LongValueWrapper> = Observable.merge(
        playerEvents.playbackStateEventsObservable
            .skipWhile { it !is PlaybackEvent.StreamSelectedEvent }
            .filter { it !is PlaybackEvent.PlayerExitingEvent }
            .map { it.position.streamPlayheadMs },
        playerEvents.playbackProgressObservable.map { // Observe playhead positions as well.
            it.position.streamPlayheadMs
        }
    )
        .observeOn(rxSchedulerProvider.eventScheduler())
        .distinctUntilChanged()
        .map { LongValueWrapper(it) }
        .asFlow()
        .buffer(Channel.CONFLATED)

    // Start of the ad break minus the durations of all preceding ad breaks.
    private fun LinearAdRange.getContentStartPosition(): LongValueWrapper {
        val adBreakRange = parent
        val timeline = adBreakRange.parent
        val ranges = timeline.getAdBreakRanges()

        // Sums the breaks before this one, stopping at equality with the parent break. With breaks
        // at 0 (30000 ms) and 600000 (60000 ms) and the current break at 1200000, this is 90000
        // and the result is 1110000; if the break isn't found, every break is summed.
        val precedingDurationMs = DurationMs(
            ranges.takeWhile { it != adBreakRange }
                .sumOf { it.durationMs }
        )

        return LongValueWrapper(adBreakRange.startTimeMs) - precedingDurationMs
    }

    // Midroll position among the ad breaks, not counting a leading preroll; 0 otherwise.
    private suspend fun AdBreakRange.getTypeIndex(): Int {
        val timeline = parent
        val adBreakRange = this

        if (adBreakRange.getData().type != AdBreakData.AdBreakType.MIDROLL) {
            return 0
        }

        val ranges = timeline.getAdBreakRanges()
        val firstRange = ranges.firstOrNull() ?: return 0

        val firstBreakType = firstRange.getData().type
        // Zero-based midroll index: with preroll, mid, mid, the second midroll has index 2 and
        // returns 1. Without a preroll, the index is returned as is, including -1 when the break
        // isn't listed.
        var index = timeline.getAdBreakRanges().indexOf(adBreakRange)
        if (firstBreakType == AdBreakData.AdBreakType.PREROLL) {
            index = max(index - 1, 0)
        }
        return index
    }

    private suspend fun LinearAdRange.toInteractorLinearAd(): ActiveRange.LinearAd {
        val data = getData()
        val adBreakData = parent.getData()

        // Any break type other than preroll or postroll is reported as a midroll.
        val adBreakType = when (adBreakData.type) {
            AdBreakData.AdBreakType.PREROLL -> ActiveRange.AdBreak.Type.PREROLL
            AdBreakData.AdBreakType.POSTROLL -> ActiveRange.AdBreak.Type.POSTROLL
            else -> ActiveRange.AdBreak.Type.MIDROLL
        }

        // Used as an expression, so every LinearAdData.Type must be covered and a new type won't
        // compile until mapped.
        val type = when (data.type) {
            LinearAdData.Type.AD -> ActiveRange.LinearAd.Type.AD
            LinearAdData.Type.FILLER -> ActiveRange.LinearAd.Type.FILLER
            LinearAdData.Type.KIDS_BUMPER -> ActiveRange.LinearAd.Type.KIDS_BUMPER
            LinearAdData.Type.SPONSOR -> ActiveRange.LinearAd.Type.SPONSOR
        }

        // adCount is the number of ads in the parent break; id is an empty string when
        // spliceEventId is null.
        val adBreak = ActiveRange.AdBreak(
            adBreakStartPosition = LongValueWrapper(parent.startTimeMs),
            adBreakDuration = DurationMs(parent.durationMs),
            adCount = parent.children.size,
            breakId = adBreakData.id,
            id = adBreakData.spliceEventId ?: "",
            type = adBreakType,
            typeIndex = parent.getTypeIndex()
        )

        // Arguments are positional: VAST data, index within the break, ad start, ad duration,
        // break, content start, ad type.
        return ActiveRange.LinearAd(
            data.toVastAdData(),
            linearAdIndex,
            LongValueWrapper(startTimeMs),
            DurationMs(durationMs),
            adBreak,
            getContentStartPosition(),
            type
        )
    }
}
