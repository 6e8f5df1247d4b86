package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.PlayerEvent

/**
 * Callers must handle a null result.
 */
fun PlayerEvent.getPlaybackId(): String? {
    return playbackId
}
