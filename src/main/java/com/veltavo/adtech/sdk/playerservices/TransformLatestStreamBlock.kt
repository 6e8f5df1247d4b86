package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.models.StreamInfo
import io.reactivex.Observable
import io.reactivex.Scheduler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * For every stream start, awaits the first playback resolution end event and the first selected
 * stream of its startup events in parallel, and passes them together with the timeline updates to
 * [transform]. A new stream start cancels the work running for the previous one.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T> PlayerEvents2.transformLatestStream(
    streamStarts: Flow<Pair<PlaybackEvent.NextStreamEvent?, Flow<Result<PlaybackEvent>>>>,
    observeOnScheduler: Scheduler,
    playerDestroyed: Observable<*>,
    transform: suspend FlowCollector<T>.(
        playbackResolutionStart: PlaybackEvent.NextStreamEvent,
        playbackResolutionEnd: Deferred<Result<PlaybackEvent.ResolutionEndEvent>>,
        selectedStream: Deferred<Result<StreamInfo>>,
        timelineUpdates: Flow<*>
    ) -> Unit
): Flow<T> = streamStarts.transformLatest { (playbackResolutionStart, startupEvents) ->
    coroutineScope {
        // Both lookups start before transform runs, so they await in parallel; a newer stream
        // start cancels them with this scope.
        val playbackResolutionEnd = async { firstPlaybackResolutionEndEvent(startupEvents) }
        val selectedStream = async { firstSelectedStream(startupEvents) }
        // Built again for every stream start and completes once playerDestroyed emits.
        val timelineUpdates = timelineUpdateObservable
            .observeOn(observeOnScheduler)
            .takeUntil(playerDestroyed)
            .asFlowWithReplay()
        // A null NextStreamEvent in the pair throws here. coroutineScope returns only after
        // transform and both lookups finish or are cancelled.
        transform(
            this@transformLatest,
            playbackResolutionStart!!,
            playbackResolutionEnd,
            selectedStream,
            timelineUpdates
        )
    }
}

/**
 * Like the overload above, but combines the playback resolution end event and the selected stream
 * into a single deferred [PlaybackInfoResolutionResult].
 */
internal fun <T> PlayerEvents2.transformLatestStream(
    streamStarts: Flow<Pair<PlaybackEvent.NextStreamEvent?, Flow<Result<PlaybackEvent>>>>,
    observeOnScheduler: Scheduler,
    playerDestroyed: Observable<*>,
    transform: suspend FlowCollector<T>.(
        playbackResolutionStart: PlaybackEvent.NextStreamEvent,
        resultDeferred: Deferred<PlaybackInfoResolutionResult>,
        timelineUpdates: Flow<*>
    ) -> Unit
): Flow<T> = transformLatestStream(
    streamStarts,
    observeOnScheduler,
    playerDestroyed
) { playbackResolutionStart, playbackResolutionEnd, selectedStream, timelineUpdates ->
    coroutineScope {
        // Started asynchronously so transform can begin before both results are known; it is
        // cancelled together with this scope.
        val resultDeferred = async { awaitPlaybackResolutionResult(playbackResolutionEnd, selectedStream) }
        // The receiver is the collector of the enclosing lambda, so emits reach the returned flow.
        transform(this@transformLatestStream, playbackResolutionStart, resultDeferred, timelineUpdates)
    }
}
