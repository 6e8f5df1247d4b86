package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.player.common.events.VideoViewSizeChangedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A specialised Flow that given an [upstream] Flow of [VideoViewSizeChangedEvent]
 * will produce [PlayerDimensions] downstream.
 */
class KantarStreamDimensionsFlow(
    private val upstream: Flow<VideoViewSizeChangedEvent>
) : Flow<PlayerDimensions> {
    /**
     * Each collect starts a new upstream collection with no buffering, so emissions run in the
     * collector's coroutine.
     */
    override suspend fun collect(collector: FlowCollector<PlayerDimensions>) {
        upstream.collect(KantarStreamDimensionsCollector(collector))
    }
}
