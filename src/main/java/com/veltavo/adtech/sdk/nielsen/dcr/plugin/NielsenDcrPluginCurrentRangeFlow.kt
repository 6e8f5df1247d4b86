/*
 * Presents a flow of range-change events as a flow of LeafRange values by routing the upstream
 * through the unwrapping collector.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.TimelineEvent
import com.veltavo.player.common.models.timeline.LeafRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NielsenDcrPluginCurrentRangeFlow(
    private val upstream: Flow<TimelineEvent.RangeChangeEvent>
) : Flow<LeafRange> {

    /**
     * Each collect starts a new upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<LeafRange>) {
        upstream.collect(NielsenDcrPluginCurrentRangeCollector(collector))
    }
}
