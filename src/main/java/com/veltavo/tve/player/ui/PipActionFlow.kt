/*
 * Exposes the upstream playback-status flow filtered to Playing and Paused values. Each collect
 * call wraps the given collector in a new PipActionFilter.
 */
package com.veltavo.tve.player.ui

import com.veltavo.tve.player.model.PlaybackStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PipActionFlow(
    private val upstream: Flow<PlaybackStatus>
) : Flow<PlaybackStatus> {

    override suspend fun collect(collector: FlowCollector<PlaybackStatus>) {
        upstream.collect(PipActionFilter(collector))
    }
}
