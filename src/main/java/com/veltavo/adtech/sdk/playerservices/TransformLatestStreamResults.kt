/*
 * Hands each latest stream start to transform, with its resolution end event and selected stream
 * combined into one deferred PlaybackInfoResolutionResult, plus timeline updates. It builds on the
 * four-argument transformLatestStream, so a newer stream start cancels this scope and the pending
 * result.
 */
package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents2
import io.reactivex.Observable
import io.reactivex.Scheduler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Awaits the playback resolution end event and the selected stream of the latest stream in parallel
 * and hands them to [transform] combined as a deferred [PlaybackInfoResolutionResult].
 */
internal fun <T> PlayerEvents2.transformStreamResults(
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
        // Runs as a child coroutine so transform can start before both lookups finish.
        val resultDeferred = async { awaitPlaybackResolutionResult(playbackResolutionEnd, selectedStream) }
        // Emitting through the outer FlowCollector receiver sends transform's values to the
        // returned flow.
        transform(this@transformLatestStream, playbackResolutionStart, resultDeferred, timelineUpdates)
    }
}
