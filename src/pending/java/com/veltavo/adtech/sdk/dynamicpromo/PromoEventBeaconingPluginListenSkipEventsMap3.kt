/*
 * Turns a flow of player events into a flow of asset id and event pairs. Collecting it collects
 * the upstream through the Map3 collector, which derives each id.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PromoEventBeaconingPluginListenSkipEventsMap3(
    private val upstream: Flow<PlayerEvent>
) : Flow<Pair<String, PlayerEvent>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, PlayerEvent>>) {
        upstream.collect(PromoEventBeaconingPluginListenSkipEventsMap3Collector(collector))
    }
}
