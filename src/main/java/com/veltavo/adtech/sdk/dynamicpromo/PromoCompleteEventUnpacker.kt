/*
 * Turns the upstream flow of (string, event) pairs into a plain player event flow by dropping each
 * pair's first value.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class PromoCompleteEventUnpacker(
    private val upstream: Flow<Pair<String, PlayerEvent>>,
) : Flow<PlayerEvent> {

    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        upstream.map { it.second }
            .collect {
                // Events pass through in upstream order, with no buffering.
                collector.emit(it)
            }
    }
}
