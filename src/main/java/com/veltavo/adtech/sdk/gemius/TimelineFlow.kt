/*
 * Maps an untyped event flow to timelines, and each collect call collects upstream again through a
 * new TimelineCollector.
 */
package com.veltavo.adtech.sdk.gemius

import com.veltavo.player.common.models.timeline.Timeline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimelineFlow(
    private val upstream: Flow<Any>,
) : Flow<Timeline> {
    override suspend fun collect(collector: FlowCollector<Timeline>) {
        upstream.collect(TimelineCollector(collector))
    }
}
