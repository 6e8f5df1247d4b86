/*
 * Filters the upstream player-event flow down to Started, Paused and Ended events. Each new
 * collector is wrapped in its own PlayerStateFilter.
 */
package com.veltavo.tve.player.ui

import com.veltavo.tve.player.model.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerStateFlow(
    private val upstream: Flow<PlayerEvent>
) : Flow<PlayerEvent> {

    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        upstream.collect(PlayerStateFilter(collector))
    }
}
