package com.veltavo.player.ui.common.overlay.messaging

/** A message one overlay sends to the others over the same player, on a topic. */
data class OverlayMessage(val senderOverlayId: String, val topic: String, val payload: Any? = null)

/** Sends an overlay's messages to the overlays interested in the message's topic. */
interface OverlayMessageDispatcher {
    fun dispatch(message: OverlayMessage)
}

typealias MessageDispatcher = OverlayMessageDispatcher

typealias PlayerOverlayMessageDispatcher = OverlayMessageDispatcher
