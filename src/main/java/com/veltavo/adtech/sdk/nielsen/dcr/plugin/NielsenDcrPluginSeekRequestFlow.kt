/*
 * Exposes playback events as a flow of Nielsen seek events by passing each upstream collection
 * through the seek collector, which reads the current range at every event.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.models.timeline.LeafRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class NielsenDcrPluginSeekRequestFlow(
    private val upstream: Flow<PlaybackEvent>,
    private val currentRangeState: StateFlow<LeafRange?>
) : Flow<NielsenPluginEvent> {

    /**
     * Each collect runs its own upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<NielsenPluginEvent>) {
        upstream.collect(
            NielsenDcrPluginSeekRequestCollector(
                downstream = collector,
                currentRangeState = currentRangeState
            )
        )
    }
}
