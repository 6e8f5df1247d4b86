/*
 * Wraps an upstream playback event flow so that each collection sees only promo break start and
 * end events, filtered by PlaybackEventFilterCollector.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PlaybackEventFilterFlow(private val upstream: Flow<PlaybackEvent>) : Flow<PlaybackEvent> {

    override suspend fun collect(collector: FlowCollector<PlaybackEvent>) {
        upstream.collect(PlaybackEventFilterCollector(collector))
    }
}
