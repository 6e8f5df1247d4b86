/*
 * Connects a player's event streams to a beacon tracker and routes the tracker's output to beacon
 * dispatch, telemetry and event-stream callbacks. On construction the plugin starts a watcher that
 * cancels its scope when the player is destroyed. It then wires the consumers of
 * beaconTracker.outputEvents and starts the stream builder. For each successful playback
 * resolution, the builder emits a Stream holding flows of active range, playback state, playhead
 * and ad clicks, and the flow of streams is handed to beaconTracker.listen. Timeline ranges are
 * converted into ActiveRange values that carry break indexes and content-start positions.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.OptionalResult
import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.ad.ui.event.ServerSideAdOverlayInteractionEvent
import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.PlaybackState
import com.veltavo.adtech.sdk.core.domain.Stream
import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import com.veltavo.adtech.sdk.playerservices.getPlayerDestroyedObservable
import com.veltavo.adtech.sdk.playerservices.getPlayerExitingObservable
import com.veltavo.adtech.sdk.playerservices.toVastAdData
import com.veltavo.adtech.sdk.playerservices.transformLatestStream
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconResult
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconSent
import com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors.processBeaconEventStreams
import com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors.processBeaconResultEvents
import com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors.processBeaconSentEvents
import com.veltavo.adtech.sdk.ssaibeaconing.repository.SsaiClientSideBeaconRepository
import com.veltavo.adtech.sdk.ssaibeaconing.telemetry.SsaiClientSideBeaconTelemetry
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.TargetedPromoRange
import com.veltavo.player.common.models.timeline.extensions.adBreakRanges
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.ralranex.adtech.common.LongValue
import com.ralranex.adtech.common.TimeMath
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.math.max

/**
 * coroutineDispatcher is used only to build pluginScope; Rx work is moved onto the scheduler from
 * rxSchedulerProvider instead.
 */
internal class SSAIBeaconingPlugin(
    val playerEvents: PlayerEvents2,
    val overlayEvents: OverlayEvents,
    val sessionState: StateFlow<AdTechSdk.SessionMetadata?>,
    private val beaconTracker: BeaconsTracker,
    private val beaconRepository: SsaiClientSideBeaconRepository,
    private val beaconTelemetry: SsaiClientSideBeaconTelemetry? = null,
    private val eventStreamsCallback: EventStreamsCallbacks? = null,
    private val rxSchedulerProvider: SchedulerProvider = SchedulerProvider.default,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : PlayerPlugin {
    override val name = "ssai-beaconing-plugin"
    override val version = "1.0.0"
    /**
     * The SupervisorJob keeps a failure in one launched coroutine from cancelling the scope or its
     * sibling pipelines.
     */
    private val pluginScope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    init {
        Timber.d("Initialize SSAIBeaconing Plugin")
        // Waits for the first player-destroyed event. Cancelling pluginScope then stops every
        // coroutine launched in it, including this one, so no beacons are dispatched after destroy
        // and the scope can launch nothing new.
        pluginScope.launch {
            playerEvents.getPlayerDestroyedObservable().take(1).awaitFirst()
            Timber.d("Tear-down SSAIBeaconing Plugin")
            pluginScope.cancel()
        }
        // The output consumers are launched before the coroutine that builds streams and calls
        // beaconTracker.listen.
        wireBeaconPipeline()
        pluginScope.launch {
            // The block gets the resolution start event and a result to await; the third argument
            // is ignored. Only a Success result emits a Stream, so a failed resolution produces
            // nothing for the tracker.
            val streams = playerEvents.transformLatestStream(rxSchedulerProvider.rxScheduler) { resolutionStartEvent, resolutionResult, _ ->
                coroutineScope {
                    val playheadMillisInContentFlow = flowPlayheadPosition()
                    // The position and state flows are started before awaiting resolution, so
                    // events emitted while resolution is pending are already captured. Until the
                    // first position arrives, the value is 0.
                    val playheadMillisInContent = playheadMillisInContentFlow.stateIn(this, SharingStarted.Eagerly, LongValue(0L))
                    // Starts as Init at position 0 until the first mapped playback state arrives.
                    val playbackState = flowPlaybackState().stateIn(this, SharingStarted.Eagerly, PlaybackState.Init(LongValue(0L)))
                    when (val result = resolutionResult.await()) {
                        is PlaybackInfoResolutionResult.Success -> {
                            // With a conflated buffer, a slow consumer sees only the latest range.
                            // distinctUntilChanged then drops consecutive ActiveRange values that
                            // are equal.
                            val activeRangeObservable =
                                playerEvents.rangeChangeObservable.asFlow().buffer(Channel.CONFLATED)
                                    .map { timelineRange ->
                                        when (val range = timelineRange.range) {
                                            is LinearAdRange -> range.toInteractorLinearAd()
                                            is TargetedPromoRange -> range.toInteractorPromoAd()
                                            else -> {
                                                // Any range other than a linear ad or targeted promo
                                                // becomes a Chapter at its start time, so leaving an
                                                // ad shows up as a range change.
                                                ActiveRange.Chapter(LongValue(range.startTimeMs))
                                            }
                                        }
                                    }
                                    .distinctUntilChanged()
                            val adOverlayClicks = flowAdClickEvents()
                            // The live flag comes from the selected stream's mode. The ids come
                            // from the resolution end event and the start event.
                            val stream = Stream(
                                result.playbackInfoResolutionEndEvent.playbackId,
                                resolutionStartEvent.stream.id,
                                result.selectedStream.streamMode.isLiveContent(),
                                activeRangeObservable,
                                playbackState,
                                playheadMillisInContent,
                                adOverlayClicks,
                            )
                            emit(stream)
                        }
                        else -> {}
                    }
                }
            }
            beaconTracker.listen(streams)
        }
    }

    /**
     * Keeps only server-side ad overlay interactions and reduces each to its timestamp. The
     * conflated buffer keeps only the latest click if the collector lags.
     */
    internal fun flowAdClickEvents() =
        overlayEvents.overlayEventsObservable
            .ofType(ServerSideAdOverlayInteractionEvent::class.java)
            .observeOn(rxSchedulerProvider.rxScheduler)
            .map { LongValue(it.timeStamp) }
            .asFlow()
            .buffer(Channel.CONFLATED)

    /**
     * Maps four playback events to states and others to null. The null is wrapped in
     * OptionalResult and filtered out by type, because RxJava 2 does not allow null items. For
     * example, a PausedEvent at 12000 ms becomes Paused(12000), while Seeking keeps both the from
     * and to positions. Exiting is merged in before distinctUntilChanged, so repeated equal states
     * are dropped across both sources.
     */
    internal fun flowPlaybackState() = playerEvents.playbackStateEventsObservable
        .observeOn(rxSchedulerProvider.rxScheduler)
        .map { event ->
            when (event) {
                is PlaybackEvent.StreamSelectedEvent -> PlaybackState.Init(LongValue(event.position().streamPlayheadMs))
                is PlaybackEvent.PlayingEvent -> PlaybackState.Playing(LongValue(event.position().streamPlayheadMs))
                is PlaybackEvent.PausedEvent -> PlaybackState.Paused(LongValue(event.position().streamPlayheadMs))
                is PlaybackEvent.SeekingEvent -> PlaybackState.Seeking(LongValue(event.seekFromPosition().streamPlayheadMs), LongValue(event.seekToMs()))
                else -> null
            }.toOptionalResult()
        }
        .ofType(OptionalResult.Value::class.java)
        .map { it.value as PlaybackState }
        .mergeWith(
            playerEvents.getPlayerExitingObservable().map { PlaybackState.Exiting },
        ).distinctUntilChanged()
        .asFlow()
        .buffer(Channel.CONFLATED)

    /**
     * Merges playhead positions from state events and from progress events, excluding the
     * positions carried by exiting and ended events. distinctUntilChanged works on raw
     * milliseconds, so the same position reported back to back by both sources emits once. Unlike
     * the other flows, this one is not conflated.
     */
    internal fun flowPlayheadPosition() =
        Observable.merge(
            // Playhead updates from playback state events only count once a stream is selected.
            playerEvents.playbackStateEventsObservable.skipWhile { it !is PlaybackEvent.StreamSelectedEvent }
                .filter { it !is PlaybackEvent.PlayerExitingEvent && it !is PlaybackEvent.PlaybackEndedEvent }
                .map { event -> event.position().streamPlayheadMs },
            playerEvents.playbackProgressObservable.map { event -> event.position().streamPlayheadMs },
        ).observeOn(rxSchedulerProvider.rxScheduler).distinctUntilChanged()
            .map { position -> LongValue(position) }
            .asFlow()

    // Content position at the start of this ad's break: the break start minus the durations of all earlier breaks.
    private fun LinearAdRange.getContentStartPosition() =
        this.parent.parent.adBreakRanges
            .takeWhile { it != this.parent }
            .sumOf(AdBreakRange::durationMs)
            .let { LongValue(this.parent.startTimeMs) - TimeMath.fromMillis(it) }

    // Index of a mid-roll break among the breaks; a leading pre-roll is not counted.
    private suspend fun AdBreakRange.getTypeIndex() =
        this.parent.run {
            // Only MIDROLL breaks get a non-zero index. For breaks [PREROLL, MIDROLL A, MIDROLL
            // B], B has list index 2, which becomes 1 because the first break is a pre-roll; for
            // [MIDROLL A, MIDROLL B], B stays 1.
            when (this@getTypeIndex.getData().type) {
                AdBreakData.AdBreakType.MIDROLL -> {
                    // An empty break list gives null here, which falls back to 0.
                    this.adBreakRanges.firstOrNull()?.getData()?.let { firstAdBreakData ->
                        adBreakRanges.indexOf(this@getTypeIndex).let { index ->
                            when (firstAdBreakData.type) {
                                AdBreakData.AdBreakType.PREROLL -> max(index - 1, 0)
                                else -> index
                            }
                        }
                    } ?: 0
                }
                else -> 0
            }
        }

    private suspend fun LinearAdRange.toInteractorLinearAd(): ActiveRange.LinearAd {
        val adData = this.getData()
        val adBreakData = this.parent.getData()
        // Every break type other than PREROLL and POSTROLL is reported as MIDROLL.
        val adBreakType = when (adBreakData.type) {
            AdBreakData.AdBreakType.PREROLL -> ActiveRange.AdBreak.Type.PREROLL
            AdBreakData.AdBreakType.POSTROLL -> ActiveRange.AdBreak.Type.POSTROLL
            else -> ActiveRange.AdBreak.Type.MIDROLL
        }
        // There is no else branch, so this expression compiles only while these four cases cover
        // every LinearAdData.Type.
        val adType = when (adData.type) {
            LinearAdData.Type.SPONSOR -> ActiveRange.LinearAd.Type.SPONSOR
            LinearAdData.Type.FILLER -> ActiveRange.LinearAd.Type.FILLER
            LinearAdData.Type.AD -> ActiveRange.LinearAd.Type.AD
            LinearAdData.Type.KIDS_BUMPER -> ActiveRange.LinearAd.Type.KIDS_BUMPER
        }

        // The break's ad count is its number of child ranges, and a missing spliceEventId becomes
        // an empty string. The content start comes from getContentStartPosition, which subtracts
        // the durations of earlier breaks.
        return ActiveRange.LinearAd(
            adData.toVastAdData(),
            this.linearAdIndex,
            LongValue(this.startTimeMs),
            TimeMath.fromMillis(this.durationMs),
            ActiveRange.AdBreak(
                LongValue(this.parent.startTimeMs),
                TimeMath.fromMillis(this.parent.durationMs),
                this.parent.children.size,
                adBreakData.id,
                adBreakData.spliceEventId ?: "",
                adBreakType,
                this.parent.getTypeIndex(),
                adBreakData.beacons.impression,
                adBreakData.beacons.complete,
            ),
            this.getContentStartPosition(),
            adType,
        )
    }

    /**
     * A promo is always reported in a PREROLL break with type index 0. Its content start is the
     * break start as is, with no earlier-break durations subtracted as they are for linear ads.
     */
    private suspend fun TargetedPromoRange.toInteractorPromoAd(): ActiveRange.PromoAd {
        val promoAdData = this.getData()
        val adBreakData = this.parent.getData()
        val spliceEventId = adBreakData.spliceEventId
        val adBreakType = ActiveRange.AdBreak.Type.PREROLL

        return ActiveRange.PromoAd(
            promoAdData.toVastAdData(),
            this.targetedPromoIndex,
            LongValue(this.startTimeMs),
            TimeMath.fromMillis(this.durationMs),
            ActiveRange.AdBreak(
                LongValue(this.parent.startTimeMs),
                TimeMath.fromMillis(this.parent.durationMs),
                this.parent.children.size,
                adBreakData.id,
                spliceEventId ?: "",
                adBreakType,
                0,
                adBreakData.beacons.impression,
                adBreakData.beacons.complete,
            ),
            LongValue(this.parent.startTimeMs),
        )
    }

    /**
     * Each launched coroutine collects beaconTracker.outputEvents on its own. Sent events go to
     * telemetry. The dispatch pipeline sends beacons and passes only SsaiBeaconResult outcomes to
     * result telemetry. Event-stream processing runs only when a callback was supplied.
     */
    private fun wireBeaconPipeline() {
        pluginScope.launch {
            beaconTracker.outputEvents
                .filterIsInstance<SsaiBeaconSent>()
                .processBeaconSentEvents(beaconTelemetry)
        }
        pluginScope.launch {
            processBeaconResultEvents(
                beaconTracker.outputEvents.dispatchSsaiBeacons(beaconRepository)
                    .filterIsInstance<SsaiBeaconResult>(),
                beaconTelemetry
            )
        }
        eventStreamsCallback?.let {
            pluginScope.launch {
                processBeaconEventStreams(beaconTracker.outputEvents, it)
            }
        }
    }
}

/**
 * Leeway, in milliseconds, given to [BeaconsTracker] around custom ad boundaries.
 */
internal const val CUSTOM_AD_BOUNDARY_LEEWAY_MS = 250L
