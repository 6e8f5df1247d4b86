/*
 * Holds the overlay's id, z-order index and policy with defaults; default is a lazily created
 * shared instance using them all.
 */
package com.veltavo.adtech.sdk.brightline

import com.veltavo.player.ui.common.overlay.OverlayPolicy

data class BrightLineOverlayConfig(
    val id: String = "bright_line",
    val zOrderIndex: UInt = 209u,
    val policy: OverlayPolicy = BrightLineOverlayPolicy.Default
) {
    companion object {
        val default: BrightLineOverlayConfig by lazy {
            BrightLineOverlayConfig()
        }
    }
}
