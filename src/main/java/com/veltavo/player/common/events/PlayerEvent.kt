package com.veltavo.player.common.events

/** Anything the player reports on its event streams. */
abstract class PlayerEvent {
    /** The playback this event belongs to, when it belongs to one. */
    open val playbackId: String?
        get() = null
}
