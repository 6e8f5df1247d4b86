/*
 * Forwards only Started, Paused and Ended player events to the wrapped collector. Any other event
 * is dropped, and the call returns without emitting.
 */
package com.veltavo.tve.player.ui

import com.veltavo.tve.player.model.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

class PlayerStateFilter(
    private val downstream: FlowCollector<PlayerEvent>
) : FlowCollector<PlayerEvent> {

    override suspend fun emit(value: PlayerEvent) {
        if (value is PlayerEvent.Started ||
            value is PlayerEvent.Paused ||
            value is PlayerEvent.Ended
        ) {
            downstream.emit(value)
        }
    }
}
