/*
 * Collects NextStreamEvent values. For each event it first builds a playback startup flow from the
 * playback states and the player-destroyed source. It then runs transformStreamsBlock with that
 * flow, the event and this collector's stored dependencies, writing into the downstream collector.
 */
package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.ActiveRangeEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents2
import io.reactivex.Scheduler
import io.reactivex.t
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function7

private class TransformStreamsCollector<T>(
    private val downstream: FlowCollector<T>,
    private val playbackStates: t,
    private val playerDestroyed: t,
    private val events: PlayerEvents2,
    private val observeOnScheduler: Scheduler,
    private val transform: Function7<PlaybackFlowCollector<T>, PlaybackEvent.NextStreamEvent, Deferred<FlowDataState<ChangeResult?>>, Deferred<FlowDataState<ActiveRange>>, Flow<ActiveRangeEvent?>, Boolean, Continuation<Unit>, Any?>
) : FlowCollector<PlaybackEvent.NextStreamEvent> {
    override suspend fun emit(value: PlaybackEvent.NextStreamEvent) {
        val playbackStartup = value.playbackStartupFlow(playbackStates, playerDestroyed)
        // coroutineScope keeps emit suspended until every coroutine started inside the block has
        // finished, so one event is fully handled before the upstream can deliver the next.
        coroutineScope {
            transformStreamsBlock(
                events = events,
                observeOnScheduler = observeOnScheduler,
                playerDestroyed = playerDestroyed,
                transform = transform,
                downstream = downstream,
                value = value,
                playbackStartup = playbackStartup,
                playbackStates = playbackStates
            )
        }
    }
}
