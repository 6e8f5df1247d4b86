/*
 * Produces the closing Nielsen events for a stream: after the end signal arrives it reads the
 * current range and playhead once, tags both closing events with them, then returns.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LeafRange
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class NielsenDcrPluginStreamEndFlow(
    private val streamEndedDeferred: Deferred<PlaybackEvent>,
    private val currentRangeState: StateFlow<LeafRange?>,
    private val playheadState: StateFlow<PlayheadData>
) {

    suspend fun collectInto(downstream: FlowCollector<NielsenPluginEvent>) {
        // Once the stream has ended, report a last periodic event followed by completion
        streamEndedDeferred.await()
        // With no current range at that moment, nothing is reported at all.
        val leafRange = currentRangeState.value ?: return
        val playheadData = playheadState.value
        downstream.emit(NielsenPluginEvent(NielsenPluginEvent.EventType.PERIODIC, leafRange, playheadData))
        downstream.emit(NielsenPluginEvent(NielsenPluginEvent.EventType.STREAM_COMPLETE, leafRange, playheadData))
    }
}
