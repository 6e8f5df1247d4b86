package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.player.common.events.VideoViewSizeChangedEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Specialised [FlowCollector] that maps each [VideoViewSizeChangedEvent] to
 * [PlayerDimensions] and passes it down to the [downstream].
 */
class KantarStreamDimensionsCollector(
    private val downstream: FlowCollector<PlayerDimensions>
) : FlowCollector<VideoViewSizeChangedEvent> {
    /**
     * Only width and height carry over. Each event yields exactly one emission, in order, in the
     * same coroutine.
     */
    override suspend fun emit(value: VideoViewSizeChangedEvent) {
        downstream.emit(
            value = PlayerDimensions(
                width = value.width,
                height = value.height
            )
        )
    }
}
