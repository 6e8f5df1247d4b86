package com.veltavo.player.common.models

/** Where a playback happens (a screen or surface name); feature config may answer per context. */
data class PlaybackContext(val name: String) {
    companion object {
        /** The watch page: a playback the user chose to watch. */
        val WATCH = PlaybackContext("WATCH")
    }
}
