package com.veltavo.adtech.sdk.videoview.plugin

import com.ralranex.adtech.common.PlaybackPosition

/**
 * Simplified playback state derived from player events.
 */
internal sealed class PlaybackState {
    /**
     * Indicates that the stream is not playing, e.g. paused, buffering, seeking or stopped
     */
    data object NotPlaying : PlaybackState()

    /**
     * Indicates that the stream is playing
     */
    data class Playing(val streamPosition: PlaybackPosition) : PlaybackState()
}
