/*
 * Unwraps string-keyed pairs, emitting only the player event part downstream and discarding the
 * string key.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerEventMapCollector(private val downstream: FlowCollector<PlayerEvent>) :
    FlowCollector<Pair<String, PlayerEvent>> {

    override suspend fun emit(value: Pair<String, PlayerEvent>) {
        downstream.emit(value.second)
    }
}
