/*
 * Adapts a downstream PlayheadData collector so it can take PlayheadEvents, passing on only each
 * event's playheadData, in order and without buffering.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlayheadEvent
import com.veltavo.player.common.models.PlayheadData
import kotlinx.coroutines.flow.FlowCollector

internal class PlayheadDataMapCollector (
    private val collector: FlowCollector<PlayheadData>
): FlowCollector<PlayheadEvent> {
    override suspend fun emit(value: PlayheadEvent) {
        collector.emit(value.playheadData)
    }
}
