/*
 * Tags each player event with the ad id taken from its promo range's linear ad data.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.timeline.TargetedPromoRange
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class PromoCompleteAdIdMapper(
    private val upstream: Flow<PlayerEvent>,
) : Flow<Pair<String, PlayerEvent>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, PlayerEvent>>) {
        // If the range is not a TargetedPromoRange, or its data is not LinearAdData, the cast
        // throws. The event then gets the fallback string instead of ending the flow.
        upstream.map { event ->
            val adId = try {
                ((event.range as TargetedPromoRange).getData() as LinearAdData).adId
            } catch (ex: Exception) {
                ""
            }

            adId to event
        }.collect {
            collector.emit(it)
        }
    }
}
