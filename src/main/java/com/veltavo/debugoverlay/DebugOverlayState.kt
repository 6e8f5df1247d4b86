package com.veltavo.debugoverlay

/** What the player debug overlay is told: the player's figures, or that it shows or hides. */
internal sealed class DebugOverlayState {
    data class DebugInfo(val info: String) : DebugOverlayState()

    data class VisibilityChange(val isVisible: Boolean) : DebugOverlayState()
}
