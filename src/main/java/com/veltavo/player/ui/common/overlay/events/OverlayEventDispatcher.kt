package com.veltavo.player.ui.common.overlay.events

import com.veltavo.player.common.events.PlayerEvent

/** Where an overlay posts its events (a click on an ad, views obstructing the video) for the player's plug-ins. */
interface OverlayEventDispatcher {
    fun dispatch(event: PlayerEvent)
}

typealias OverlayEvents = OverlayEventDispatcher
