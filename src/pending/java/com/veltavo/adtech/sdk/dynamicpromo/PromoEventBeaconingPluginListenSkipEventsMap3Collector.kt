/*
 * Pairs each player event with an asset id chosen by the type of its range, then emits that pair
 * downstream.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.timeline.ChapterRange
import com.veltavo.player.common.models.timeline.TargetedPromoRange
import kotlinx.coroutines.flow.FlowCollector

internal class PromoEventBeaconingPluginListenSkipEventsMap3Collector<T>(private val unsafeFlow: FlowCollector<Pair<String, PlayerEvent>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a PlayerEvent throws ClassCastException here.
        val event = value as PlayerEvent
        // Promo ranges resolve their ad break data lazily to get the id
        val assetId = when (val range = event.range) {
            is TargetedPromoRange -> {
                // For example, a targeted promo range whose parent data id is abc emits abc paired
                // with the event. Chapter ranges get the literal Unknown, and any other range gets
                // an empty string.
                range.parent.getData().id
            }
            is ChapterRange -> {
                "Unknown"
            }
            else -> {
                ""
            }
        }

        unsafeFlow.emit(assetId to event)
    }
}
