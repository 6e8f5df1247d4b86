package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.PlayerEvent

/**
 * Callers must handle a null result.
 */
fun PlayerEvent.getPlaybackId(): String? {
    return playbackId
}

/** The playback an event belongs to, read as a property. */
val PlayerEvent.playbackId: String?
    @JvmName("playbackIdOf") get() = getPlaybackId()
