/*
 * Forwards playback events to the wrapped downstream collector only when they mark a promo break
 * starting or ending.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackEventFilterCollector(private val downstream: FlowCollector<PlaybackEvent>) :
    FlowCollector<PlaybackEvent> {

    override suspend fun emit(value: PlaybackEvent) {
        // Other event types are dropped without being passed on.
        if (value is PlaybackEvent.PromoBreakStart || value is PlaybackEvent.PromoBreakEnd) {
            downstream.emit(value)
        }
    }
}
