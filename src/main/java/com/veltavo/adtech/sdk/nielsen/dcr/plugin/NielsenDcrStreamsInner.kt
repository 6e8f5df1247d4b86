/*
 * Builds the Nielsen DCR stream for one started playback. The derived state and event flows are
 * set up first, and the function then waits for playback info resolution. It returns without
 * emitting on a non-success result or when the interactor declines tracking. Otherwise it swaps in
 * a new tracer and merges range-change, pause/resume, seek and playing events, which stop when the
 * stream-ended deferred completes, with stream-end events. The merged flow is run through
 * suppressEventsWhenNotPlaying and deduplicateEvents, wrapped by createNielsenStreamAndFactory,
 * and the resulting stream is emitted downstream.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenTelemetryMetadata
import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import com.veltavo.adtech.sdk.playerservices.playbackId
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.common.models.timeline.ContentRange
import com.veltavo.player.common.models.timeline.Range
import com.ralranex.adtech.common.TimeMath
import com.ralranex.adtech.common.LongValueWrapper
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

internal suspend fun NielsenDcrPlugin.streamsInner(
    scope: CoroutineScope,
    pirResultDeferred: Deferred<PlaybackInfoResolutionResult>,
    timelineUpdates: Flow<PlayerEventEnvelope>,
    pirStartEvent: PlaybackEvent.NextStreamEvent,
    transformLatestStream: FlowCollector<NielsenDcrStream>,
) {
    // async starts this at once in scope, so it runs while the resolution result below is still
    // being awaited.
    val streamEndedDeferred = scope.async(block = StreamEndedDeferredFetcher(this))
    val playingState = getPlayingState(scope)
    val currentRangeState = scope.getCurrentRangeState()
    val playheadState = scope.getPlayheadState()
    val rangeChangeEvents = buildRangeChangeFlow(currentRangeState, playheadState)
    val pauseResumeEvents = buildPauseResumeFlow(currentRangeState)
    val seekRequestEvents = buildSeekRequestFlow(currentRangeState)
    val streamEndEvents = buildStreamEndFlow(streamEndedDeferred, currentRangeState, playheadState)

    // This suspends until resolution finishes, and any non-Success result ends the call without
    // emitting a stream.
    val successPirResult = pirResultDeferred.await()
    if (successPirResult !is PlaybackInfoResolutionResult.Success) {
        return
    }

    // stateIn with only a scope suspends until the first timeline update arrives, so
    // freshTimelineById.value is populated when the duration is computed.
    val freshTimelineById = timelineUpdates.stateIn(scope)

    val streamMode = successPirResult.selectedStream.streamMode
    val eventTimestamp = getCurrentTimestampMs()
    val telemetryMetadata = NielsenTelemetryMetadata(
        pirStartEvent.stream.id,
        pirStartEvent.playbackId,
        streamMode.streamingManifestType,
        LongValueWrapper(0L),
        LongValueWrapper(0L),
    )

    // The previous session's tracer is ended before it is replaced, so two session tracers never
    // coexist on this plugin. The new tracer is null when telemetry is null.
    tracer?.endStream()
    tracer = telemetry?.createTracerForNielsenPlaybackSession(telemetryMetadata, config)

    // The new tracer goes to the tracking check. A false result returns before any event flow is
    // merged or emitted.
    val isTrackingEnabled = interactor.shouldTrackStream(successPirResult.selectedStream, sessionState.value, tracer)
    if (!isTrackingEnabled) {
        Timber.tag("NielsenDcrPlugin").d("Nielsen DCR capability disabled or consent not given, not tracking this stream")
        return
    }

    val videoDuration = getVideoDuration(streamMode, freshTimelineById.value.range)

    val streamMetadata = pirStartEvent.stream.toNielsenVideoMetadata(
        streamMode,
        pirStartEvent.playbackId,
        videoDuration,
    )
    logChannelDelineation(streamMetadata)

    val rawEvents = getMergedEventsFlow(
        rangeChangeEvents,
        pauseResumeEvents,
        seekRequestEvents,
        playingState,
        currentRangeState,
        playheadState,
    )

    // Only apply takeUntil if the stream hasn't already ended
    val mergedEvents = if (streamEndedDeferred.isCompleted) {
        emptyFlow()
    } else {
        // Only the raw events are cut at stream end. streamEndEvents are merged separately below,
        // so the end events are not dropped by this cutoff.
        rawEvents.takeUntil(streamEndedDeferred)
    }

    val combinedFlow = merge(
        mergedEvents,
        streamEndEvents,
    )

    // Suppression covers the combined flow, stream-end events included, before deduplication,
    // which depends on the stream mode.
    val processedFlow = deduplicateEvents(combinedFlow.suppressEventsWhenNotPlaying(), streamMode)

    // A null from the factory ends the call silently, with no stream emitted.
    val stream = createNielsenStreamAndFactory(streamMetadata, eventTimestamp, playheadState, processedFlow)
        ?: return

    Timber.tag("NielsenDcrPlugin").d("Nielsen DCR stream started for playbackId ${pirStartEvent.playbackId} in region ${config.region} with streamMode $streamMode")
    transformLatestStream.emit(stream)
}

internal fun getVideoDuration(streamMode: StreamMode, timeline: Range): TimeMath {
    // VOD duration is the sum of all content ranges in the timeline; other modes report zero
    val videoDuration: TimeMath = if (streamMode == StreamMode.Vod) {
        // Only direct children that are ContentRange count, and other child ranges are skipped.
        // For example, children of content 30000 ms, another range of 15000 ms and content 45000
        // ms give 75000 ms. No children give 0.
        val durationMs = timeline.children
            .filterIsInstance<ContentRange>()
            .sumOf { it.durationMs }
        TimeMath(durationMs)
    } else {
        TimeMath(0L)
    }
    return videoDuration
}
