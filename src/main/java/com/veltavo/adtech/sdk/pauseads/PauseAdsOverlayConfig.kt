/*
 * Holds the settings for the pause-ads overlay: display mode, timing delays, overlay id, z-order,
 * visibility policy and a shoppable flag, each with a default.
 */
package com.veltavo.adtech.sdk.pauseads

import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import com.veltavo.player.ui.common.overlay.OverlayPolicy

/**
 * PauseAdsOverlayCreator passes pauseAdIdleDelay as delayMs and debounceDelay as intervalMs, so
 * both delays are in milliseconds.
 */
data class PauseAdsOverlayConfig(
    val mode: DefaultAdTechSdkConfig.Features.PauseAds.Mode = DefaultAdTechSdkConfig.Features.PauseAds.Mode.STATIC,
    val pauseAdIdleDelay: Long = 3000,
    val debounceDelay: Long = 500,
    val id: String = DEFAULT_PAUSE_ADS_OVERLAY_ID,
    val zOrderIndex: UInt = DEFAULT_PAUSE_ADS_Z_INDEX.toUInt(),
    val policy: OverlayPolicy = PauseAdsOverlayPolicy.Default,
    val enableShoppableOverlay: Boolean = false
) {
    /**
     * Default is built on first access and then shared, and it equals a config with every argument
     * left at its default.
     */
    companion object {
        /**
         * Default pause ads overlay config
         */
        val Default by lazy { PauseAdsOverlayConfig() }
    }
}
