/*
 * Declares how the player gets one overlay per player it builds: create receives the player's id,
 * its events, and the dispatchers, callbacks and styling through which the overlay reaches the
 * player, its container and the other overlays, and returns the PlayerOverlay.
 */
package com.veltavo.player.ui.common.overlay

import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.ui.common.container.ContainerControlCallbacks
import com.veltavo.player.ui.common.overlay.events.OverlayEventDispatcher
import com.veltavo.player.ui.common.overlay.messaging.OverlayMessageDispatcher
import com.veltavo.player.ui.common.styling.StylingOverrides

/** Makes an overlay for each player built, from the player's id, events and the callbacks into the player. */
interface PlayerOverlayCreator {
    fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents,
        overlayDispatcher: OverlayEventDispatcher,
        playerCallbacks: PlayerOverlayCallbacks,
        containerControlCallbacks: ContainerControlCallbacks,
        messageDispatcher: OverlayMessageDispatcher,
        stylingOverrides: StylingOverrides,
    ): PlayerOverlay
}

/**
 * OverlayFactory and OverlayCreator are further names for the same interface, usable wherever a
 * creator is expected.
 */
typealias OverlayFactory = PlayerOverlayCreator

typealias OverlayCreator = PlayerOverlayCreator
