/*
 * Turns a stream's active-range, playback-state, playhead and click flows into ad and ad-break
 * beacon events published on one shared flow. listen collects streams and, within each, active
 * ranges with collectLatest, so a new range cancels tracking of the previous one; the next block
 * then closes out the prior ad through resolveAdTransition and emits break start or completion
 * through onAdBreakEvent. For each ad range, trackAd builds a merged flow of start, quartile,
 * completion, exit and click events and maps each one to LinearAdBeacon events. The per-stream
 * dispatchBeacons flag is copied into every emitted event. The mutable resolution on
 * AdTrackingState.TrackingAd is shared between the event handler and the transition logic.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.PlaybackState
import com.veltavo.adtech.sdk.core.domain.Stream
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconSent
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiClientSideBeaconPluginOutputEvent
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import com.ralranex.adtech.common.Duration
import com.ralranex.adtech.common.Position
import com.ralranex.adtech.common.toDuration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.transformWhile
import timber.log.Timber

/**
 * adBoundaryLeeway is used both to snap a start playhead onto the ad start and to end quartile
 * tracking that much before the ad's full duration.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class BeaconsTracker(
    val adBoundaryLeeway: Duration,
    private val config: SsaiBeaconingConfig,
) {
    /**
     * Set from the current stream's manifest type; read by the emit helpers below.
     */
    private var dispatchBeacons: Boolean = true

    /**
     * With 64 extra slots and DROP_OLDEST, tryEmit never suspends or fails; when collectors fall
     * more than 64 events behind, the oldest events are lost. With no replay and no subscribers,
     * emitted events are not kept.
     */
    private val outputEventSharedFlow =
        MutableSharedFlow<SsaiClientSideBeaconPluginOutputEvent>(
            extraBufferCapacity = 64,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * Read-only view for consumers, so only this class can emit.
     */
    val outputEvents: SharedFlow<SsaiClientSideBeaconPluginOutputEvent>
        get() = outputEventSharedFlow.asSharedFlow()

    /**
     * Suspends for as long as streamFlow is collected; it is meant to run in a long-lived
     * coroutine.
     */
    suspend fun listen(streamFlow: Flow<Stream>) {
        // A new stream cancels all tracking of the previous one, including any running trackAd;
        // the previous ad is not resolved and its break gets no completion event.
        streamFlow.collectLatest { currentStream: Stream ->
            // Determine whether beacons should be dispatched for this stream's manifest type.
            dispatchBeacons = shouldDispatch(currentStream.isManifestDynamic)
            Timber.d("BeaconsTracker New stream: ${currentStream.playbackId}, dispatchBeacons=$dispatchBeacons")
            // Local to each stream, so tracking never carries over from one stream to the next.
            var adTrackingState: AdTrackingState = AdTrackingState.Idle
            // collectLatest cancels the previous block, and so its trackAd, as soon as a new range
            // arrives; the close-out below therefore runs at the start of the next range's block.
            currentStream.activeRange.collectLatest { activeRange: ActiveRange ->
                val initialPlayhead = currentStream.currentPlayhead
                // lastState still points to the TrackingAd whose resolution handleAdEvent may have
                // set before it was cancelled.
                val lastState = adTrackingState
                // Close out the previously tracked ad, reporting a completed ad break when leaving it
                if (lastState is AdTrackingState.TrackingAd) {
                    // The previous break's completion is emitted before the new break's start, so
                    // a consumer sees Completed and then Started at a break boundary.
                    resolveAdTransition(activeRange, lastState, initialPlayhead)?.let { event: AdBreakEvent ->
                        onAdBreakEvent(event, currentStream)
                    }
                }
                if (activeRange is ActiveRange.AdRange) {
                    // Example with 2 s leeway and an ad starting at 100 s: a playhead of 101 s is
                    // reported as 100 s, while 105 s stays 105 s.
                    val adStartedPlayhead = snapToAdBoundary(initialPlayhead, activeRange.startPosition)
                    // Slot impressions fire once per break: moving between ads of the same break
                    // does not repeat them.
                    if (lastState !is AdTrackingState.TrackingAd || lastState.ad.adBreak != activeRange.adBreak) {
                        onAdBreakEvent(AdBreakEvent.Started(activeRange, adStartedPlayhead), currentStream)
                    }
                    // Track the current ad
                    val trackingAd = AdTrackingState.TrackingAd(activeRange)
                    // Set before trackAd suspends, so the next range's block sees this ad even if
                    // tracking is cancelled mid-ad.
                    adTrackingState = trackingAd
                    trackAd(
                        range = activeRange,
                        stream = currentStream,
                        adTrackingState = trackingAd,
                        adStartedPosition = adStartedPlayhead,
                    )
                } else {
                    // Content ranges clear tracking, so the next ad range always counts as a new
                    // break.
                    adTrackingState = AdTrackingState.Idle
                }
            }
        }
    }

    /**
     * Live (dynamic manifest) and VOD each have their own switch. Events are still emitted when
     * disabled and only carry dispatch = false.
     */
    private fun shouldDispatch(isManifestDynamic: Boolean): Boolean =
        if (isManifestDynamic) {
            // Dynamic manifests are treated as live, all others as VOD.
            config.enableClientSideBeaconingForLive
        } else {
            config.enableClientSideBeaconingForVod
        }

    /**
     * Returns a break-completion event only when leaving the break and the last tracked ad
     * completed; otherwise it returns null.
     */
    internal fun resolveAdTransition(
        range: ActiveRange,
        lastAdState: AdTrackingState.TrackingAd,
        initialPlayhead: Position,
    ): AdBreakEvent? {
        // Null resolution means neither AdCompleted nor AdExited reached handleAdEvent before the
        // range changed.
        if (lastAdState.resolution == null) {
            // The ad was left without completing, so it counts as skipped at the transition playhead
            lastAdState.resolution = AdResolution.Skipped(initialPlayhead)
            Timber.d("BeaconsTracker Ad skipped (unresolved): ${lastAdState.ad.ad.id} at $initialPlayhead")
        }
        // The resolution above is still recorded for an ad within the same break, but no break
        // event is produced.
        if (range is ActiveRange.AdRange && range.adBreak == lastAdState.ad.adBreak) {
            // Same ad break, ignore
            return null
        }
        // resolution is non-null here because the branch above assigns it when it was missing.
        return when (val resolution = lastAdState.resolution!!) {
            is AdResolution.Completed -> AdBreakEvent.Completed(
                lastAdState.ad,
                lastAdState.ad.adEndPosition,
            )

            is AdResolution.Skipped -> {
                Timber.d("BeaconsTracker Ad Break Skipped: ${lastAdState.ad.adBreak.breakId} at ${resolution.from}")
                null
            }
        }
    }

    /**
     * Returns only when the event flow ends after AdCompleted or AdExited, or when the caller's
     * collectLatest cancels it.
     */
    internal suspend fun trackAd(
        range: ActiveRange.AdRange,
        stream: Stream,
        adTrackingState: AdTrackingState.TrackingAd,
        adStartedPosition: Position,
    ) {
        flowEventsForLinearAd(
            range = range,
            stream = stream,
            adStartPlayhead = adStartedPosition,
        )
            .collect { event: AdEvent ->
                handleAdEvent(event, range, stream, adTrackingState)
            }
    }

    /**
     * Maps each AdEvent to beacon URLs from the ad's data and records how the ad ended in
     * adTrackingState.
     */
    private fun handleAdEvent(
        event: AdEvent,
        range: ActiveRange.AdRange,
        stream: Stream,
        adTrackingState: AdTrackingState.TrackingAd,
    ) {
        // Null at any step in this chain yields null lists, which emitAdBeacons skips without
        // emitting.
        val trackingStrings = range.ad.creativeIds?.tracking?.progress
        when (event) {
            is AdEvent.AdStarted -> {
                emitAdBeacons(
                    urls = range.ad.impressionUrls,
                    beaconFactory = { url: BeaconUrl ->
                        LinearAdBeacon.Impression(url)
                    },
                    adRange = range,
                    stream = stream,
                    position = event.position,
                )
            }

            is AdEvent.AdCompleted -> {
                // Recorded for every AdRange, so the break can complete even when no complete
                // beacon is sent below.
                adTrackingState.resolution = AdResolution.Completed
                // Complete tracking beacons are sent only for the LinearAd subtype.
                if (range is ActiveRange.LinearAd) {
                    emitAdBeacons(
                        urls = trackingStrings?.complete,
                        beaconFactory = { url: BeaconUrl ->
                            LinearAdBeacon.Complete(url)
                        },
                        adRange = range,
                        stream = stream,
                        position = event.position,
                    )
                }
            }

            is AdEvent.AdFirstQuartile -> {
                emitAdBeacons(
                    urls = trackingStrings?.firstQuartile,
                    beaconFactory = { url: BeaconUrl -> LinearAdBeacon.FirstQuartile(url) },
                    adRange = range,
                    stream = stream,
                    position = event.position,
                )
            }

            is AdEvent.AdMidpoint -> {
                emitAdBeacons(
                    urls = trackingStrings?.midpoint,
                    beaconFactory = { url: BeaconUrl -> LinearAdBeacon.Midpoint(url) },
                    adRange = range,
                    stream = stream,
                    position = event.position,
                )
            }

            is AdEvent.AdThirdQuartile -> {
                emitAdBeacons(
                    urls = trackingStrings?.thirdQuartile,
                    beaconFactory = { url: BeaconUrl -> LinearAdBeacon.ThirdQuartile(url) },
                    adRange = range,
                    stream = stream,
                    position = event.position,
                )
            }

            is AdEvent.AdExited -> {
                // An exit marks the ad skipped, so resolveAdTransition later reports no break
                // completion for it.
                adTrackingState.resolution = AdResolution.Skipped(event.position)
                Timber.d("BeaconsTracker Ad skipped: ${range.ad.id} at ${event.position}")
            }

            is AdEvent.AdClicked -> {
                emitAdBeacons(
                    urls = range.ad.creativeIds?.tracking?.clicks?.urls,
                    beaconFactory = { url: BeaconUrl -> LinearAdBeacon.ClickTracking(url) },
                    adRange = range,
                    stream = stream,
                    position = event.position,
                )
            }
        }
    }

    /**
     * Builds a single-ad event flow: AdStarted first, then quartiles while playing, merged with
     * clicks, ending at the first AdCompleted or AdExited.
     */
    private fun flowEventsForLinearAd(
        range: ActiveRange.AdRange,
        stream: Stream,
        adStartPlayhead: Position,
    ): Flow<AdEvent> {
        // Created once per ad outside transformLatest, so quartile flags and the measured start
        // survive pauses and resumes.
        val state = PlayingAdState(range = range, adBoundaryLeeway = adBoundaryLeeway)

        // transformLatest cancels quartile tracking whenever playback leaves Playing; on resume it
        // restarts with the same state, so fired quartiles are not repeated.
        val lifecycleFlow = stream.playbackState
            .transformLatest<PlaybackState, AdEvent> { playbackState: PlaybackState ->
                if (playbackState is PlaybackState.Playing) {
                    emitPlayingAdEvents(state = state, stream = stream)
                } else if (playbackState is PlaybackState.Exiting) {
                    emit(
                        AdEvent.AdExited(position = stream.currentPlayhead),
                    )
                }
            }
            .onStart { emit(AdEvent.AdStarted(position = adStartPlayhead)) }

        // Click tracking
        val adClickEvents = stream.adClickEvents
        // Streams without click events contribute nothing to the merge.
        val clickFlow: Flow<AdEvent> =
            adClickEvents?.map { position: Position -> AdEvent.AdClicked(position = position) } ?: emptyFlow()

        // Clicks can interleave with lifecycle events in any order.
        return merge(lifecycleFlow, clickFlow)
            // Stops after the ad completes or is exited
            .transformWhile<AdEvent, AdEvent> { event: AdEvent ->
                emit(event)
                // The terminal event is emitted before stopping, so handleAdEvent still records
                // the resolution; stopping also cancels the click collection.
                event !is AdEvent.AdCompleted && event !is AdEvent.AdExited
            }
    }

    /**
     * Emits well-known beacons paired to an interstitial ad range
     */
    private fun emitAdBreakBeacons(
        urls: List<String>,
        beaconFactory: (url: BeaconUrl) -> LinearAdBreakBeacon,
        linearAd: ActiveRange.AdRange,
        stream: Stream,
        position: Position,
    ) = urls.forEachIndexed { index, url ->
        outputEventSharedFlow.tryEmit(
            SsaiBeaconSent.LinearAdBreakBeaconSent(
                adRange = linearAd,
                stream = stream,
                beacon = beaconFactory(BeaconUrl(url)),
                beaconIndex = index,
                playhead = position,
                dispatch = dispatchBeacons,
            ),
        )
    }

    /**
     * Emits well-known beacons paired to an ad range
     */
    private fun emitAdBeacons(
        urls: List<String>?,
        beaconFactory: (url: BeaconUrl) -> LinearAdBeacon,
        adRange: ActiveRange.AdRange,
        stream: Stream,
        position: Position,
    ) {
        // Each URL becomes its own event, and beaconIndex gives its position in the list.
        urls?.forEachIndexed { index, url ->
            outputEventSharedFlow.tryEmit(
                SsaiBeaconSent.LinearAdBeaconSent(
                    adRange = adRange,
                    stream = stream,
                    beacon = beaconFactory(BeaconUrl(url)),
                    beaconIndex = index,
                    playhead = position,
                    dispatch = dispatchBeacons,
                ),
            )
        }
    }

    /**
     * Slot impressions go out for every AdRange, but slot-complete beacons only for the LinearAd
     * subtype.
     */
    internal fun onAdBreakEvent(
        event: AdBreakEvent,
        stream: Stream,
    ) {
        when (event) {
            is AdBreakEvent.Completed -> {
                val adRange = event.adRange
                // Other AdRange subtypes complete with no beacons and no log line.
                if (adRange is ActiveRange.LinearAd) {
                    Timber.d("BeaconsTracker Ad Break Completed: ${adRange.adBreak.breakId}")
                    emitAdBreakBeacons(
                        urls = adRange.adBreak.completeBeaconUrls,
                        beaconFactory = { url: BeaconUrl -> LinearAdBreakBeacon.SlotComplete(url) },
                        linearAd = event.adRange,
                        stream = stream,
                        position = event.position,
                    )
                }
            }

            is AdBreakEvent.Started -> {
                Timber.d("BeaconsTracker Ad Break Started: ${event.adRange.adBreak.breakId} at ${event.position}")
                emitAdBreakBeacons(
                    urls = event.adRange.adBreak.impressionBeaconUrls,
                    beaconFactory = { url: BeaconUrl -> LinearAdBreakBeacon.SlotImpression(url) },
                    linearAd = event.adRange,
                    stream = stream,
                    position = event.position,
                )
            }
        }
    }

    /**
     * Pulls a start playhead that is within the leeway of the ad start back onto the exact start
     * position.
     */
    internal fun snapToAdBoundary(
        position: Position,
        adStartPosition: Position,
    ): Position =
        if ((position - adStartPosition).toDuration() < adBoundaryLeeway) {
            adStartPosition
        } else {
            position
        }

    /**
     * Emits at most one quartile per playhead sample, then AdCompleted once the playhead reaches
     * the end threshold or the playhead flow ends.
     */
    private suspend fun FlowCollector<AdEvent>.emitPlayingAdEvents(
        state: PlayingAdState,
        stream: Stream,
    ) {
        // Track quartiles until the playhead reaches the ad end threshold
        stream.playheadState
            .takeWhile { playhead: Position ->
                state.adStartPlayhead?.let { adStartPlayhead: Position ->
                    (playhead - adStartPlayhead).toDuration() < state.adEndThreshold
                } ?: true
            }
            .collect { playhead: Position ->
                val adStartPlayhead = state.adStartPlayhead ?: playhead.also { state.adStartPlayhead = it }
                // Elapsed time is measured from the first playhead seen while playing, not from
                // the snapped start passed to AdStarted.
                val elapsed = (playhead - adStartPlayhead).toDuration()
                // A branch that fires stops checking the later ones for that sample: with a 30 s
                // ad and samples at 5, 25 and 29.5 s, 25 s fires only the first quartile, and 29.5
                // s reaches the 29 s threshold (1 s leeway), so midpoint and third quartile never
                // fire.
                when {
                    state.q1Fired.not() && elapsed >= state.q1Offset -> {
                        emit(AdEvent.AdFirstQuartile(playhead))
                        state.q1Fired = true
                    }

                    state.q2Fired.not() && elapsed >= state.q2Offset -> {
                        emit(AdEvent.AdMidpoint(playhead))
                        state.q2Fired = true
                    }

                    state.q3Fired.not() && elapsed >= state.q3Offset -> {
                        emit(AdEvent.AdThirdQuartile(playhead))
                        state.q3Fired = true
                    }
                }
            }
        // Completion is reported at the ad's end position rather than the last observed playhead.
        emit(
            // Completion
            AdEvent.AdCompleted(position = state.range.adEndPosition),
        )
    }

    /**
     * Per-ad events that handleAdEvent turns into beacons; position is the playhead stamped on the
     * emitted beacon.
     */
    sealed class AdEvent {
        abstract val position: Position

        /**
         * First logical appearance of ads
         */
        data class AdStarted(override val position: Position) : AdEvent()

        /**
         * Subsets of the [ActiveRange.LinearAd] duration determined to be relevant to quartile events
         */
        data class AdFirstQuartile(override val position: Position) : AdEvent()

        /**
         * Subsets of the [ActiveRange.LinearAd] duration determined to be relevant to quartile events
         */
        data class AdMidpoint(override val position: Position) : AdEvent()

        /**
         * Subsets of the [ActiveRange.LinearAd] duration determined to be relevant to quartile events
         */
        data class AdThirdQuartile(override val position: Position) : AdEvent()

        /**
         * The point at which playback exits while an ad is playing
         */
        data class AdExited(override val position: Position) : AdEvent()

        /**
         * The point at which the ad reaches its end position
         */
        data class AdCompleted(override val position: Position) : AdEvent()

        /**
         * A click reported by the stream, positioned at the value that stream emitted.
         */
        data class AdClicked(override val position: Position) : AdEvent()
    }

    /**
     * Break-level events passed to onAdBreakEvent for slot impression and slot-complete beacons.
     */
    sealed class AdBreakEvent {
        abstract val adRange: ActiveRange.AdRange
        abstract val position: Position

        /**
         * The point at which an ad break completes
         */
        data class Completed(override val adRange: ActiveRange.AdRange, override val position: Position) : AdBreakEvent()

        /**
         * The point in which the ad block starts with a [ActiveRange.AdRange]
         */
        data class Started(override val adRange: ActiveRange.AdRange, override val position: Position) : AdBreakEvent()
    }

    /**
     * Kept per stream in listen to decide whether an ad range change starts a new break or closes
     * the previous one.
     */
    sealed class AdTrackingState {
        data object Idle : AdTrackingState()
        /**
         * resolution stays null while the ad plays and is set by handleAdEvent on completion or
         * exit, or by resolveAdTransition when the range changes first.
         */
        data class TrackingAd(val ad: ActiveRange.AdRange, var resolution: AdResolution? = null) : AdTrackingState()
    }

    /**
     * How a tracked ad ended; only Completed lets its break report a slot completion.
     */
    sealed class AdResolution {
        data object Completed : AdResolution()
        data class Skipped(val from: Position) : AdResolution()
    }

    /**
     * Mutable per-ad quartile progress. Example with a 30 s ad and 1 s leeway: offsets 7.5, 15 and
     * 22.5 s, and tracking ends at 29 s elapsed.
     */
    class PlayingAdState(
        val range: ActiveRange.AdRange,
        adBoundaryLeeway: Duration,
    ) {
        val q1Offset: Duration = range.duration * FIRST_QUARTILE
        /**
         * Completion is reported this much before the full duration, since playhead samples may
         * never land exactly on the end.
         */
        val adEndThreshold: Duration = range.duration - adBoundaryLeeway
        var q1Fired = false
        val q2Offset: Duration = range.duration * MIDPOINT
        var q2Fired = false
        val q3Offset: Duration = range.duration * THIRD_QUARTILE
        var q3Fired = false
        /**
         * Null until the first playhead sample while playing; all elapsed times are measured from
         * it.
         */
        var adStartPlayhead: Position? = null
    }

    companion object {
        private const val FIRST_QUARTILE = 0.25
        private const val MIDPOINT = 0.5
        private const val THIRD_QUARTILE = 0.75
    }
}
