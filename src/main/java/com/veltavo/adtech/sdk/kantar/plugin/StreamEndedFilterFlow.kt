/*
 * Cold flow that narrows a playback-event source to end-of-stream signals through
 * StreamEndedFilterCollector.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StreamEndedFilterFlow(
    private val source: Flow<PlaybackEvent>,
) : Flow<PlaybackEvent> {
    override suspend fun collect(collector: FlowCollector<PlaybackEvent>) {
        // Each collect call starts a new collection of the source.
        source.collect(StreamEndedFilterCollector(collector))
    }
}
