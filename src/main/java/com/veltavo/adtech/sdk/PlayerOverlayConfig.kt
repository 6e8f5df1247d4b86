package com.veltavo.adtech.sdk

/**
 * Defines a configuration for a player overlay, which determines its priority for display and its z-axis overlay rendering
 * position on the screen.
 *
 * @property overlayPriority the priority of the overlay.
 * @property overlayZOrder the z-order of the overlay, used for determining its rendering position relative to other overlays.
 */
data class PlayerOverlayConfig(
    val overlayPriority: Int,
    val overlayZOrder: UInt,
)
