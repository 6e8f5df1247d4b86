/*
 * Turns any playback event into true, one emission per event, through a wrapping collector.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every playback event to `true`.
 */
class PlayingOnMapFlow(
    private val upstream: Flow<PlaybackEvent>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(Collector(collector))

    class Collector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<PlaybackEvent> {
        // The value is never read, so every subtype of PlaybackEvent yields the same true, and it
        // waits on downstream before the next event.
        override suspend fun emit(value: PlaybackEvent) {
            downstream.emit(true)
        }
    }
}
