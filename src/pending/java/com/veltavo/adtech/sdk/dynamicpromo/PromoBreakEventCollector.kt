package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.timeline.PromoBreakRange
import kotlinx.coroutines.flow.FlowCollector

internal class PromoBreakEventCollector(private val downstream: FlowCollector<PlayerEvent>) :
    FlowCollector<PlayerEvent> {
    /**
     * Picks values that are [PlayerEvent]s of [PromoBreakRange].
     * @param value The value to be emitted.
     */
    override suspend fun emit(value: PlayerEvent) {
        // Any other parent drops the event silently; matching events reach downstream unchanged
        // and in order.
        if (value.range().parent is PromoBreakRange) {
            downstream.emit(value)
        }
    }
}
