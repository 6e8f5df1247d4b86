/*
 * Adapts a typed GemiusPlayhead collector to accept untyped values: each value is cast to
 * PlayheadData, converted by the supplied function, then emitted downstream in arrival order.
 */
package com.veltavo.adtech.sdk.gemius

import com.veltavo.adtech.gemius.GemiusPlayhead
import com.veltavo.player.common.models.PlayheadData
import kotlinx.coroutines.flow.FlowCollector

class GemiusPlayheadCollector(
    private val downstream: FlowCollector<GemiusPlayhead>,
    private val toGemiusPlayhead: (PlayheadData) -> GemiusPlayhead,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not PlayheadData fails this cast with ClassCastException, which ends the
        // collection.
        downstream.emit(toGemiusPlayhead(value as PlayheadData))
    }
}
