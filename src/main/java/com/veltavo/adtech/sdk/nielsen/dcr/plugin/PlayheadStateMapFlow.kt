/*
 * Turns playhead events into a Boolean stream that emits false once per event, written as a Flow
 * with its own wrapping collector.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every playhead event to `false`.
 */
class PlayheadStateMapFlow(
    private val upstream: Flow<PlaybackEvent.Playhead>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(Collector(collector))

    class Collector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<PlaybackEvent.Playhead> {
        // The event's contents are ignored, and each emit suspends until downstream takes it, so
        // upstream is held back just as long.
        override suspend fun emit(value: PlaybackEvent.Playhead) {
            downstream.emit(false)
        }
    }
}
