/*
 * Reports the lifecycle of linear ads in each stream as telemetry: start, pause, resume, skip,
 * completion, exit, ad-break boundaries and periodic heartbeats. listen follows only the latest
 * stream and, inside it, only the latest active range. Each linear-ad range gets a fresh AdState,
 * its break start is logged if the previous ad belonged to another break, and a heartbeat job runs
 * beside flowEventsForLinearAd until an event resolves the ad. On the next range change,
 * resolveLastAdState settles the previous AdState, which is kept in a local variable shared across
 * range updates.
 */
package com.veltavo.adtech.sdk.core.domain

import com.ralranex.adtech.common.StreamDuration
import com.ralranex.adtech.common.StreamPosition
import com.ralranex.adtech.common.abs
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch

/**
 * Tracks all ad events, resolves them as skipped or completed, and ensures they are properly flushed out.
 * Also responsible for reporting linear ad telemetry events.
 */
class LinearAdTracker(
    val linearAdProgressInterval: StreamDuration,
    val adBoundaryLeeway: StreamDuration,
    private val telemetryAdapter: LinearAdTrackerTelemetryAdapter?,
) {
    /**
     * Describes the last range handled by listen; AdState's resolution is written both by the
     * event collector and by resolveLastAdState.
     */
    sealed class State {
        data object NotAdState : State()
        /**
         * resolution stays null until a completed, skipped or exited event arrives or the range
         * changes first.
         */
        class AdState(
            val ad: ActiveRange.LinearAd,
            val telemetry: LinearAdTrackerTelemetryAdapter.LinearAdTelemetryAdapter?,
            var resolution: Resolution? = null
        ) : State() {
            sealed class Resolution {
                data object Completed : Resolution()
                data class Skipped(val from: StreamPosition) : Resolution()
            }
        }
    }

    /**
     * Emitted by flowEventsForLinearAd; each carries the stream position the event is reported at.
     */
    sealed class LinearAdEvent
    data class AdStarted(val streamPosition: StreamPosition) : LinearAdEvent()
    data class AdCompleted(val streamPosition: StreamPosition) : LinearAdEvent()
    data class AdSkipped(val streamPosition: StreamPosition) : LinearAdEvent()
    data class AdPaused(val streamPosition: StreamPosition) : LinearAdEvent()
    data class AdResumed(val streamPosition: StreamPosition) : LinearAdEvent()
    data class AdExited(val streamPosition: StreamPosition) : LinearAdEvent()


    /**
     * Emits AdStarted first, then maps each playback state to events, and ends right after the
     * first skipped, completed or exited event. transformLatest cancels a pending wait for the ad
     * end as soon as a new playback state arrives.
     */
    private fun flowEventsForLinearAd(
        ad: ActiveRange.LinearAd,
        stream: Stream,
        adStartedPlayhead: StreamPosition,
    ): Flow<LinearAdEvent> {
        // shared across playback states, each new state cancels the previous one's handling
        var paused = false
        /**
         * Becomes true on the first Paused or Playing state, so a seek arriving before either is
         * not counted as a skip.
         */
        var started = false
        return stream.playbackState
            .transformLatest { state ->
                when (state) {
                    is PlaybackState.Paused -> {
                        paused = true
                        started = true
                        emit(AdPaused(state.playhead))
                    }
                    is PlaybackState.Playing -> {
                        // After a pause, any Playing state is a resume; a later Playing without a
                        // pause just waits again for the end.
                        if (paused) {
                            emit(AdResumed(state.playhead))
                        } else if (!started) {
                            // The first Playing reports a resume only if the playhead is inside
                            // the ad past its start, so playback entering at the ad start stays just a start.
                            if (state.playhead in ad && state.playhead > ad.startPosition) {
                                emit(AdResumed(state.playhead))
                            }
                        }
                        paused = false
                        started = true
                        // wait until the playhead reaches the end of the ad
                        stream.playheadState
                            .takeWhile { it < ad.adEndPosition - adBoundaryLeeway }
                            .collect()
                        // With an end at 30s and a leeway of 1s, the wait ends once the playhead
                        // reaches 29s, yet completion is reported at 30s rather than at the
                        // playhead.
                        emit(AdCompleted(ad.adEndPosition))
                    }
                    is PlaybackState.Seeking -> {
                        // Only forward seeks count: a seek from 12s to 20s reports a skip at 12s,
                        // while a backward or zero-length seek is ignored.
                        if (started && (state.destination - state.origin) > StreamDuration(0L)) {
                            emit(AdSkipped(state.origin))
                        }
                    }
                    is PlaybackState.Exiting -> {
                        // Exit is reported at the stream's current playhead, since the Exiting
                        // state gives no position here.
                        emit(AdExited(stream.currentPlayhead))
                    }
                    else -> {}
                }
            }
            .onStart { emit(AdStarted(adStartedPlayhead)) }
            // pass on the event that resolves the ad, then stop
            .transformWhile {
                emit(it)
                // The resolving event has already been emitted when false is returned, so
                // collectors still see it before the flow completes.
                it !is AdExited && it !is AdSkipped && it !is AdCompleted
            }
    }

    /**
     * The first heartbeat comes one interval after collection starts, not at once; each reads the
     * latest playhead and the loop runs until cancelled.
     */
    fun flowLinearAdHeartbeats(playheadState: StateFlow<StreamPosition>): Flow<StreamPosition> =
        flow {
            delay(linearAdProgressInterval.milliseconds)
            while (true) {
                emit(playheadState.value)
                delay(linearAdProgressInterval.milliseconds)
            }
        }

    /**
     * Makes sure ads are resolved and cleaned up properly. Marks the last ad as skipped at initialPlayhead
     * if it was not resolved yet, and reports the end of its ad break when the given range is not part of it.
     */
    private fun resolveLastAdState(
        range: ActiveRange,
        lastAdState: State.AdState,
        initialPlayhead: StreamPosition,
    ) {
        // An ad already resolved keeps its resolution; only an unresolved one is marked skipped at
        // the playhead of the range change.
        if (lastAdState.resolution == null) {
            lastAdState.resolution = State.AdState.Resolution.Skipped(initialPlayhead)
            lastAdState.telemetry?.logAdSkipped(initialPlayhead)
        }
        // Moving to another ad of the same break leaves the break open; any other range closes it.
        if (range !is ActiveRange.LinearAd || range.adBreak != lastAdState.ad.adBreak) {
            // the ad break is over: report it the way its last ad was resolved
            when (val resolution = lastAdState.resolution) {
                is State.AdState.Resolution.Completed -> lastAdState.telemetry?.logAdBreakCompleted(lastAdState.ad.adEndPosition)
                is State.AdState.Resolution.Skipped -> lastAdState.telemetry?.logAdBreakSkipped(resolution.from)
                else -> {}
            }
        }
    }

    /**
     * Half-open: an ad starting at 10s lasting 5s contains 10s up to but not including 15s.
     */
    operator fun ActiveRange.LinearAd.contains(streamPosition: StreamPosition): Boolean =
        streamPosition >= startPosition && streamPosition < (startPosition + duration)

    suspend fun listen(streams: Flow<Stream>) {
        // A new stream cancels the previous stream's range handling, and last starts again from
        // NotAdState for it.
        streams.collectLatest { stream ->
            val streamTelemetry = telemetryAdapter?.createTelemetryAdapterForStream(stream)
            var last: State = State.NotAdState
            stream.activeRange.collectLatest { range ->
                val currentPlayhead = stream.currentPlayhead
                val lastAdState = last as? State.AdState
                if (lastAdState != null) {
                    resolveLastAdState(range, lastAdState, currentPlayhead)
                }
                // Leaving ads entirely forgets the previous ad, so the next ad will open a new
                // break.
                if (range !is ActiveRange.LinearAd) {
                    last = State.NotAdState
                    return@collectLatest
                }
                val adTelemetry = streamTelemetry?.createTelemetryAdapterForLinearAd(range)
                val adState = State.AdState(range, adTelemetry)
                last = adState
                // a playhead close enough to the ad's start counts as the start itself
                val adStartedPlayhead = if (abs(currentPlayhead - range.startPosition) < adBoundaryLeeway) {
                    range.startPosition
                } else {
                    currentPlayhead
                }
                val lastAd = lastAdState?.ad
                // The break start is logged when there was no previous ad or the previous ad
                // belonged to a different break.
                if (lastAd == null || lastAd.adBreak != range.adBreak) {
                    adTelemetry?.logAdBreakStarted(adStartedPlayhead)
                }
                // coroutineScope returns only once the launched heartbeat job ends, and
                // collectLatest cancels the whole scope when a new range arrives.
                coroutineScope {
                    val heartbeatsJob = launch {
                        // emit heartbeats until completed / killed
                        flowLinearAdHeartbeats(stream.playheadState)
                            .collect { adTelemetry?.logAdHeartbeat(it) }
                    }
                    // listen for ad events until the ad is resolved
                    flowEventsForLinearAd(
                        ad = range,
                        stream = stream,
                        adStartedPlayhead = adStartedPlayhead,
                    )
                        .collect {
                            when (it) {
                                is AdStarted -> adTelemetry?.logAdStarted(it.streamPosition)
                                is AdCompleted -> {
                                    adState.resolution = State.AdState.Resolution.Completed
                                    adTelemetry?.logAdCompleted(it.streamPosition)
                                }
                                is AdSkipped -> {
                                    adState.resolution = State.AdState.Resolution.Skipped(it.streamPosition)
                                    adTelemetry?.logAdSkipped(it.streamPosition)
                                }
                                is AdPaused -> adTelemetry?.logAdPaused(it.streamPosition)
                                is AdResumed -> adTelemetry?.logAdResumed(it.streamPosition)
                                is AdExited -> {
                                    adState.resolution = State.AdState.Resolution.Skipped(it.streamPosition)
                                    adTelemetry?.logAdExited(it.streamPosition)
                                }
                            }
                        }
                    // cancel heartbeats
                    heartbeatsJob.cancel()
                }
            }
        }
    }
}
