/*
 * Emits the timeline of each incoming value downstream, and any value that is not a
 * PlayerEventEnvelope throws ClassCastException.
 */
package com.veltavo.adtech.sdk.gemius

import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.models.timeline.Timeline
import kotlinx.coroutines.flow.FlowCollector

class TimelineCollector(
    private val downstream: FlowCollector<Timeline>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        downstream.emit((value as PlayerEventEnvelope).timeline)
    }
}
