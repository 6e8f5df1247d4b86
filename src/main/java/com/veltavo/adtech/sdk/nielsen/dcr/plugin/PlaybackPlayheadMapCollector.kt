/*
 * Adapts a downstream PlayheadData collector so it can take PlaybackEvents, passing on only each
 * event's playheadData, in order and without buffering.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.models.PlayheadData
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackPlayheadMapCollector (
    private val collector: FlowCollector<PlayheadData>
): FlowCollector<PlaybackEvent> {
    override suspend fun emit(value: PlaybackEvent) {
        collector.emit(value.playheadData)
    }
}
