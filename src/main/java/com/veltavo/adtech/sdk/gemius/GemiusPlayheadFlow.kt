/*
 * Presents a PlayheadData flow as a GemiusPlayhead flow: every collect call collects upstream
 * again through a fresh GemiusPlayheadCollector that applies the mapping.
 */
package com.veltavo.adtech.sdk.gemius

import com.veltavo.adtech.gemius.GemiusPlayhead
import com.veltavo.player.common.models.PlayheadData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GemiusPlayheadFlow(
    private val upstream: Flow<PlayheadData>,
    private val toGemiusPlayhead: (PlayheadData) -> GemiusPlayhead,
) : Flow<GemiusPlayhead> {
    override suspend fun collect(collector: FlowCollector<GemiusPlayhead>) {
        // Suspends until upstream completes, and exceptions from upstream or the mapping propagate
        // to this caller.
        upstream.collect(GemiusPlayheadCollector(collector, toGemiusPlayhead))
    }
}
