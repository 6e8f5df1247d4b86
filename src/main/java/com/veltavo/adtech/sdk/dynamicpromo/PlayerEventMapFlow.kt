/*
 * Turns a flow of string and player event pairs into a flow of events alone, collecting upstream
 * anew on each collect call.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerEventMapFlow(private val upstream: Flow<Pair<String, PlayerEvent>>) :
    Flow<PlayerEvent> {

    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        upstream.collect(
            PlayerEventMapCollector(collector),
        )
    }
}
