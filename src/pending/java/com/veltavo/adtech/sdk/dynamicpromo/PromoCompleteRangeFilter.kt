/*
 * Keeps only player events whose range is a TargetedPromoRange. Events with a null range are
 * dropped too, since an is-check is false for null.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.timeline.TargetedPromoRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

internal class PromoCompleteRangeFilter(
    private val upstream: Flow<PlayerEvent>,
) : Flow<PlayerEvent> {

    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        upstream.filter {
            it.range is TargetedPromoRange
        }.collect {
            collector.emit(it)
        }
    }
}
