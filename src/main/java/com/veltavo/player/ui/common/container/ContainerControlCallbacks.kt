package com.veltavo.player.ui.common.container

/** What an overlay tells the container around the player (the screen that hosts it). */
interface ContainerControlCallbacks {
    /** The user interacted with an ad in the overlay. */
    fun onAdInteraction(overlayId: String)
}
