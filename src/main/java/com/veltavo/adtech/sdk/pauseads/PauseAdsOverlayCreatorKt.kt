/*
 * Defines the pause-ads default constants used by the other files. It also provides a lazily built
 * default PlayerOverlayConfig and a function that turns a PlayerOverlayConfig into a
 * PauseAdsOverlayConfig.
 */
package com.veltavo.adtech.sdk.pauseads

import com.veltavo.adtech.sdk.PlayerOverlayConfig
import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig

/**
 * Priority and z-index are both 110 but are separate constants, so either can change alone; the
 * policy reads the priority and the overlay config reads the z-index.
 */
const val DEFAULT_PAUSE_ADS_OVERLAY_PRIORITY = 110

const val DEFAULT_PAUSE_ADS_Z_INDEX = 110

const val DEFAULT_PAUSE_ADS_OVERLAY_ID = "pause_ads"

/** Uses [DEFAULT_PAUSE_ADS_OVERLAY_PRIORITY] as the default priority. */
val defaultPauseAdsOverlayConfig: PlayerOverlayConfig by lazy {
    PlayerOverlayConfig(
        overlayPriority = DEFAULT_PAUSE_ADS_OVERLAY_PRIORITY,
        overlayZOrder = DEFAULT_PAUSE_ADS_Z_INDEX.toUInt()
    )
}

/**
 * Only the priority and z-order are taken from the PlayerOverlayConfig, while the id and the
 * policy's other sets keep their defaults. Given defaultPauseAdsOverlayConfig, the result equals
 * PauseAdsOverlayConfig.Default.
 */
internal fun createPauseAdsOverlayConfig(
    overlayConfig: PlayerOverlayConfig,
    mode: DefaultAdTechSdkConfig.Features.PauseAds.Mode = DefaultAdTechSdkConfig.Features.PauseAds.Mode.STATIC,
    pauseAdIdleDelay: Long = 3000,
    debounceDelay: Long = 500,
    enableShoppableOverlay: Boolean = false
) = PauseAdsOverlayConfig(
    mode = mode,
    pauseAdIdleDelay = pauseAdIdleDelay,
    debounceDelay = debounceDelay,
    policy = PauseAdsOverlayPolicy.Default.copy(priority = overlayConfig.overlayPriority),
    zOrderIndex = overlayConfig.overlayZOrder,
    enableShoppableOverlay = enableShoppableOverlay
)
