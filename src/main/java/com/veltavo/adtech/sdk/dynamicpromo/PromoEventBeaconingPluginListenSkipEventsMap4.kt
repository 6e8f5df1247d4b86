/*
 * Turns a flow of asset id and event pairs into a flow of events. Collecting it collects the
 * upstream through a collector that emits each pair's event.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PromoEventBeaconingPluginListenSkipEventsMap4(
    private val upstream: Flow<Pair<String, PlayerEvent>>
) : Flow<PlayerEvent> {

    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        upstream.collect(PromoEventBeaconingPluginListenSkipEventsMap4Collector(collector))
    }
}
