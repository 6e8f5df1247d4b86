package com.veltavo.player.ui.common.overlay

import android.view.ViewGroup

/** A view drawn over the player, stacked by [zOrderIndex] and shown by the player as its [policy] allows. */
interface PlayerOverlay {
    val id: String
    val policy: OverlayPolicy
    val zOrderIndex: UInt
    val view: ViewGroup

    /** The player is done with the overlay: it stops its work and lets go of its view. */
    fun release()
}
