/*
 * Wires a player's Rx event streams into coroutine flows and deferred results, then hands them
 * with a wrapped collector to a transform. Startup events are read concurrently for the resolution
 * end and the selected stream. Timeline updates and active-range changes stop when the player is
 * destroyed or the stream ends.
 */
package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents2
import io.reactivex.Observable
import io.reactivex.Scheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow

private suspend fun <T : Any> CoroutineScope.transformStreams(
    playerEvents: PlayerEvents2,
    observeOnScheduler: Scheduler,
    playerDestroyed: Observable<Any>,
    transform: FlowCollectorTransform<T>,
    thisTransform: FlowCollector<T>,
    playbackResolutionStart: PlaybackEvent.NextStreamEvent?,
    startupEvents: Flow<PlaybackEvent>,
    playbackStates: Observable<PlaybackEvent>
) {
    // These three jobs start at once in this scope and reach the transform still pending, so it
    // can await them in any order.
    val playbackResolutionEnd = async { playbackResolutionEnd(startupEvents) }
    val selectedStream = async { selectedStream(startupEvents) }
    val streamEnded = async {
        streamEnded(
            playbackStates = playbackStates,
            playerEvents = playerEvents,
            scheduler = observeOnScheduler
        )
    }

    val timelineUpdateFlowRaw = playerEvents.timelineUpdateObservable
        .observeOn(observeOnScheduler)
        .takeUntil(playerDestroyed)
        .asFlowWithReplay()

    // takeUntil is skipped when the stream has already ended
    val timelineUpdatesFlow = if (streamEnded.isCompleted) {
        emptyFlow()
    } else {
        timelineUpdateFlowRaw.takeUntil(streamEnded)
    }

    // An unlimited buffer keeps a slow collector from suspending the converted Rx source.
    val activeRangeState = playerEvents.activeRangeChangeObservable
        .observeOn(observeOnScheduler)
        .takeUntil(playerEvents.getPlayerDestroyedObservable())
        .map { it.activeRangeState() }
        .asFlow()
        .buffer(Channel.UNLIMITED)
        .let {
            // takeUntil is skipped when the stream has already ended
            val afterEndGuardedFlow = if (streamEnded.isCompleted) {
                emptyFlow()
            } else {
                it.takeUntil(streamEnded)
            }
            // One shared upstream runs in this scope, started by SharingStartedUntil with
            // streamEnded and WhileSubscribed, and the state reads Initializing until the first
            // event.
            afterEndGuardedFlow.stateIn(
                scope = this,
                started = SharingStartedUntil(
                    untilJob = streamEnded,
                    ifNotYet = SharingStarted.WhileSubscribed()
                ),
                initialValue = ActiveRange.Initializing
            )
        }
    // A null playbackResolutionStart throws here, after the async jobs above have already started.
    transform(
        PlaybackFlowCollectorImpl(
            wrapped = thisTransform,
            activeRangeState = activeRangeState
        ),
        playbackResolutionStart!!,
        playbackResolutionEnd,
        selectedStream,
        streamEnded,
        timelineUpdatesFlow
    )
}
