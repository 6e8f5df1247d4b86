/*
 * Forwards only stream-ended and player-exiting playback events, unchanged, and drops every other
 * event.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.flow.FlowCollector

internal class StreamEndedFilterCollector(
    private val downstream: FlowCollector<PlaybackEvent>,
) : FlowCollector<PlaybackEvent> {
    override suspend fun emit(value: PlaybackEvent) {
        // Dropped events never reach downstream.
        when (value) {
            is PlaybackEvent.StreamEnded, is PlaybackEvent.PlayerExitingEvent -> downstream.emit(value)
            else -> Unit
        }
    }
}
