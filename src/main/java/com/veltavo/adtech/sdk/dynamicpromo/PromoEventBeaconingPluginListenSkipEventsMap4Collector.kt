/*
 * Forwards the event half of each pair to the wrapped collector and drops the string half.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PromoEventBeaconingPluginListenSkipEventsMap4Collector<T>(private val unsafeFlow: FlowCollector<PlayerEvent>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a Pair throws ClassCastException here.
        unsafeFlow.emit((value as Pair<String, PlayerEvent>).second)
    }
}
