/*
 * Unwraps each timeline range-change event into its LeafRange and forwards that range to the
 * downstream collector, suspending until downstream accepts it.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.TimelineEvent
import com.veltavo.player.common.models.timeline.LeafRange
import kotlinx.coroutines.flow.FlowCollector

class NielsenDcrPluginCurrentRangeCollector(
    private val downstream: FlowCollector<LeafRange>
) : FlowCollector<TimelineEvent.RangeChangeEvent> {

    override suspend fun emit(value: TimelineEvent.RangeChangeEvent) {
        downstream.emit(value.range)
    }
}
