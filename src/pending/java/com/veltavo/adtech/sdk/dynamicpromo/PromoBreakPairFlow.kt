package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream must hold only promo break events, such as PromoBreakEventFlow output; each is paired
 * with its break id.
 */
public class PromoBreakPairFlow(private val upstream: Flow<PlayerEvent>) :
    Flow<Pair<String, PlayerEvent>> {
    /**
     * Creates a pair using the [AdBreakData.id] and emitting to downstream.
     *
     * @param collector to collect the emitted pairs of id and [PlayerEvent].
     */
    override suspend fun collect(collector: FlowCollector<Pair<String, PlayerEvent>>) {
        upstream.collect(PromoBreakPairCollector(collector))
    }
}
