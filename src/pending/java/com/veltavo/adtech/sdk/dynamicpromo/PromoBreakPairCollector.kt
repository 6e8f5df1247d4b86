package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.timeline.PromoBreakRange
import kotlinx.coroutines.flow.FlowCollector

internal class PromoBreakPairCollector(
    private val downstream: FlowCollector<Pair<String, PlayerEvent>>,
) :
    FlowCollector<PlayerEvent> {
    /**
     * Creates a pair using the [AdBreakData.id] and emitting to downstream.
     *
     * @param value The [PlayerEvent] to map.
     */
    override suspend fun emit(value: PlayerEvent) {
        // If the range parent is not a PromoBreakRange, this cast throws ClassCastException and
        // ends the whole collection.
        val range = value.range().parent as PromoBreakRange
        val id = range.getData().id
        downstream.emit(Pair(id, value))
    }
}
