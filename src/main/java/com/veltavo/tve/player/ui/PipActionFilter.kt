/*
 * Wraps a collector so that only Playing and Paused playback statuses reach it. Every other status
 * is dropped without emitting anything.
 */
package com.veltavo.tve.player.ui

import com.veltavo.tve.player.model.PlaybackStatus
import kotlinx.coroutines.flow.FlowCollector

class PipActionFilter(
    private val downstream: FlowCollector<PlaybackStatus>
) : FlowCollector<PlaybackStatus> {

    override suspend fun emit(value: PlaybackStatus) {
        if (value is PlaybackStatus.Playing ||
            value is PlaybackStatus.Paused
        ) {
            downstream.emit(value)
        }
    }
}
