package com.veltavo.adtech.sdk.videoview.plugin

import com.veltavo.adtech.sdk.playerservices.getStreamPosition
import com.veltavo.player.common.events.PlaybackEvent

/**
 * Collapses player events into a [PlaybackState], or null for events that don't map to one
 */
internal fun PlaybackEvent.asPlaybackState(): PlaybackState? {
    // Event types not listed map to null rather than NotPlaying, so they are not treated as a
    // stop. Playing carries the stream position taken from the playhead.
    return when (this) {
        is PlaybackEvent.Playing -> PlaybackState.Playing(playhead.getStreamPosition())
        is PlaybackEvent.Paused,
        is PlaybackEvent.Buffering,
        is PlaybackEvent.Seeking,
        is PlaybackEvent.Ended,
        is PlaybackEvent.Stopped,
        is PlaybackEvent.PlayerExitingEvent,
        is PlaybackEvent.Idle -> PlaybackState.NotPlaying

        else -> null
    }
}
