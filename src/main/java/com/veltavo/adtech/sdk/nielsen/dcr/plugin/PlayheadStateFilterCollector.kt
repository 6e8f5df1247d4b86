/*
 * Filters PlaybackEvents before they reach the wrapped collector. It forwards all other events
 * unchanged and in source order.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PlayheadStateFilterCollector(
    private val collector: FlowCollector<PlaybackEvent>
): FlowCollector<PlaybackEvent> {

    override suspend fun emit(value: PlaybackEvent) {
        // Both PlayheadUpdate and PlayerExitingEvent are dropped by returning Unit without
        // emitting.
        when (value) {
            is PlaybackEvent.PlayheadUpdate -> Unit
            is PlaybackEvent.PlayerExitingEvent -> Unit
            else -> collector.emit(value)
        }
    }
}
