/*
 * Builds the Kantar stream for one next-stream event by running createKantarStream with the event,
 * its resolution and the downstream collector, inside a supervisor scope.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEventEnvelope

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.supervisorScope

internal suspend fun KantarPlugin.kantarPluginStreams(
    collector: FlowCollector<KantarStream>,
    event: PlaybackEvent.NextStreamEvent,
    resolution: Deferred<PlaybackInfoResolutionResult>,
    events: Flow<PlayerEventEnvelope>
) {
    // supervisorScope returns only after every child started inside it finishes, and a failing
    // child does not cancel its siblings.
    supervisorScope {
        createKantarStream(
            resolution,
            event,
            collector
        )
    }
}
