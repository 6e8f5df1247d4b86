/*
 * Maps each incoming PlaybackEvent to true for the wrapped Boolean collector. It never emits
 * false.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PlayingFlagMapCollector (
    private val collector: FlowCollector<Boolean>
): FlowCollector<PlaybackEvent> {
    override suspend fun emit(value: PlaybackEvent) {
        // Any event that is not Playing makes this cast throw ClassCastException, which ends the
        // collection.
        val playingEvent = value as PlaybackEvent.Playing
        collector.emit(true)
    }
}
