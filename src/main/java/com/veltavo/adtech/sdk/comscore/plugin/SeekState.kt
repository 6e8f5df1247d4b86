package com.veltavo.adtech.sdk.comscore.plugin

import com.veltavo.player.common.core.EventSource
import com.veltavo.player.common.events.PlaybackEvent

/**
 * Immutable: each step returns a new state that carries isLive forward, and output is null while
 * skipping.
 */
internal data class SeekState(
    val skipping: Boolean = false,
    val output: PlaybackEvent? = null,
    val isLive: Boolean = false,
) {
    // An app-initiated seek on non-live content starts skipping; the seek events that
    // follow produce no output until any other event ends the skip.
    fun step(event: PlaybackEvent): SeekState {
        return when (event) {
            is PlaybackEvent.SeekStart -> {
                // Seeks from other sources, and any seek on live content, pass through as output.
                if (event.source == EventSource.APP && !isLive) {
                    SeekState(skipping = true, isLive = isLive)
                } else {
                    SeekState(output = event, isLive = isLive)
                }
            }

            is PlaybackEvent.ForwardSeek,
            is PlaybackEvent.ForwardSkip,
            is PlaybackEvent.BackwardSeek -> if (skipping && !isLive) {
                SeekState(skipping = true, isLive = isLive)
            } else {
                SeekState(output = event, isLive = isLive)
            }

            else -> SeekState(output = event, isLive = isLive)
        }
    }
}
