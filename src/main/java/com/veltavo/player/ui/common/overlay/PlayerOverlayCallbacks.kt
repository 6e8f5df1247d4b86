package com.veltavo.player.ui.common.overlay

import com.veltavo.player.common.core.SeekReason
import com.veltavo.player.common.models.PlaybackPosition

/** What an overlay may ask of the player it is drawn over; each call names the asking overlay. */
interface PlayerOverlayCallbacks {
    /** Shows or hides an overlay at once. */
    fun setOverlayVisibility(overlayId: String, isVisible: Boolean)

    /** Asks to show or hide an overlay; the player's overlay policies decide. */
    fun requestVisibilityChange(overlayId: String, isVisible: Boolean): OverlayVisibilityChangeResult

    /** Asks for an overlay to be shown (or hidden) on the overlay stack. */
    fun requestOverlay(overlayId: String, isVisible: Boolean): OverlayResult

    fun onOverlayInteractionStarted(overlayId: String)

    fun onOverlayInteractionEnded(overlayId: String)

    /** The overlay replaced its view; the player attaches the new one. */
    fun onChildOverlayViewChanged(overlayId: String)

    fun pause(overlayId: String)

    fun resume(overlayId: String)

    fun seekTo(
        overlayId: String,
        position: PlaybackPosition,
        isWithinAdBreak: Boolean = false,
        reason: SeekReason = SeekReason.PLUGIN,
    )
}

/** The answer to [PlayerOverlayCallbacks.requestVisibilityChange]. */
sealed class OverlayVisibilityChangeResult {
    data object Allowed : OverlayVisibilityChangeResult()

    data object Denied : OverlayVisibilityChangeResult()
}

/** The answer to [PlayerOverlayCallbacks.requestOverlay]. */
sealed class OverlayResult {
    data object Allowed : OverlayResult()

    data object Denied : OverlayResult()
}
