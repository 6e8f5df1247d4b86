/*
 * Wraps a PlaybackEvent flow and routes it through PlayheadStateFilterCollector on collect, so
 * downstream never sees playhead updates or player-exiting events.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayheadStateFilter(
    private val flow: Flow<PlaybackEvent>
): Flow<PlaybackEvent> {
    override suspend fun collect(collector: FlowCollector<PlaybackEvent>) {
        flow.collect(PlayheadStateFilterCollector(collector))
    }
}
