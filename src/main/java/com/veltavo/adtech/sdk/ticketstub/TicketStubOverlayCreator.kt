/*
 * Adapts the ticket-stub config and SDK services to the player's PlayerOverlayCreator interface.
 * The constructor captures the config, Android context, API factory and nullable event-stream
 * callbacks once. Each create call passes these, together with that player's events and overlay
 * callbacks, into a new TicketStubPlayerOverlay.
 */
package com.veltavo.adtech.sdk.ticketstub

import android.content.Context
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.ui.common.container.ContainerControlCallbacks
import com.veltavo.player.ui.common.overlay.PlayerOverlay
import com.veltavo.player.ui.common.overlay.PlayerOverlayCallbacks
import com.veltavo.player.ui.common.overlay.PlayerOverlayCreator
import com.veltavo.player.ui.common.overlay.events.OverlayEventDispatcher
import com.veltavo.player.ui.common.overlay.messaging.MessageDispatcher
import com.veltavo.player.ui.common.styling.StylingOverrides

/**
 * Holds no mutable state of its own, and eventStreamsCallbacks may be null and is passed on
 * unchanged.
 */
class TicketStubOverlayCreator(
        private val overlayConfig: TicketStubOverlayConfig = TicketStubOverlayConfig.Default,
        private val context: Context,
        private val apiFactory: ApiFactory,
        private val eventStreamsCallbacks: EventStreamsCallbacks?
) : PlayerOverlayCreator {

    /**
     * Returns a fresh overlay on every call, while playerId, overlayDispatcher,
     * containerControlCallbacks, messageDispatcher and stylingOverrides are accepted to satisfy
     * the interface but not forwarded.
     */
    override fun create(
            playerId: PlayerId,
            playerEvents: PlayerEvents2,
            overlayDispatcher: OverlayEventDispatcher,
            playerCallbacks: PlayerOverlayCallbacks,
            containerControlCallbacks: ContainerControlCallbacks,
            messageDispatcher: MessageDispatcher,
            stylingOverrides: StylingOverrides
    ): PlayerOverlay = TicketStubPlayerOverlay(
            overlayConfig = overlayConfig,
            context = context,
            playerEvents = playerEvents,
            playerOverlayCallbacks = playerCallbacks,
            eventStreamsCallbacks = eventStreamsCallbacks,
            apiFactory = apiFactory
    )
}
