package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold: each collect re-collects upstream; events keep upstream order and nothing is buffered or
 * replayed.
 */
public class PromoBreakEventFlow(private val upstream: Flow<PlayerEvent>) :
    Flow<PlayerEvent> {
    /**
     * Collects values from this flow and emits the ones whose range parent is a [PromoBreakRange].
     *
     * @param collector to emit the [PlayerEvent]s with [PromoBreakRange].
     */
    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        upstream.collect(PromoBreakEventCollector(collector))
    }
}
