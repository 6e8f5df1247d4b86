/*
 * Maps seek playback events onto Nielsen SEEK_START and SEEK_END events, tagged with the current
 * range and the playhead data carried by the event itself.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.models.timeline.LeafRange
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class NielsenDcrPluginSeekRequestCollector(
    private val downstream: FlowCollector<NielsenPluginEvent>,
    private val currentRangeState: StateFlow<LeafRange?>
) : FlowCollector<PlaybackEvent> {

    override suspend fun emit(value: PlaybackEvent) {
        val range = currentRangeState.value
        val event = when {
            // Checked first: while no range is current, every event is dropped, seeks included.
            range == null -> null
            value is PlaybackEvent.SeekStartEvent -> NielsenPluginEvent(NielsenPluginEvent.EventType.SEEK_START, range, value.playheadData)
            value is PlaybackEvent.SeekEndEvent -> NielsenPluginEvent(NielsenPluginEvent.EventType.SEEK_END, range, value.playheadData)
            else -> null
        }
        // Other event types leave this null, so nothing is emitted.
        event?.let { downstream.emit(it) }
    }
}
