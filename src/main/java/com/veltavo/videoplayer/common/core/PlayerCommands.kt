package com.veltavo.videoplayer.common.core

/** What an overlay may ask of the player. */
interface PlayerCommands {
    /** Moves the playhead to [positionMs] (stream time), as the user asked. */
    fun seekTo(positionMs: Long)
}
