package com.veltavo.adtech.sdk.serversidead

import com.veltavo.adtech.sdk.PlayerOverlayConfig
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayConfig
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayPolicy

/**
 * Built once on first use and shared by every call that omits overlayConfig.
 */
val defaultServerSideAdOverlayConfig by lazy {
    PlayerOverlayConfig(210, 10u)
}

/**
 * @startComputeDoc createSSAIOverlayConfig
 * @category Player
 * @subcategory Overlays
 * @purpose Creates a [ServerSideAdOverlayConfig] instance for the server-side ad overlay
 * @parameter overlayConfig [PlayerOverlayConfig] to use for the overlay config. By default, it uses offsets of `210` and `10`.
 * @parameter isGoogleWTAEnabled `true` if Google WTA is enabled / false otherwise
 * @endComputeDoc
 */
public fun createServerSideAdOverlayConfig(
    overlayConfig: PlayerOverlayConfig = defaultServerSideAdOverlayConfig,
    isGoogleWTAEnabled: Boolean = false,
    isCountdownTimerEnabled: Boolean = true,
    isAdLabelEnabled: Boolean = true,
    isAdCountEnabled: Boolean = true,
    isLearnMoreEnabled: Boolean? = true,
    isLabelClickThroughEnabled: Boolean? = false,
): ServerSideAdOverlayConfig {
    // A new policy is created on each call, so configs never share one.
    val policy = ServerSideAdOverlayPolicy()
    // Arguments are positional, so their order must match the ServerSideAdOverlayConfig
    // constructor. Only overlayZOrder is read from overlayConfig.
    return ServerSideAdOverlayConfig(
        "server_side_ad_overlay",
        overlayConfig.overlayZOrder,
        policy,
        ServerSideAdOverlayConfig.AdUILayoutVisibilityConfig(),
        isLearnMoreEnabled,
        isCountdownTimerEnabled,
        0,
        0,
        isAdLabelEnabled,
        isAdCountEnabled,
        false,
        false,
        isGoogleWTAEnabled,
        isLabelClickThroughEnabled
    )
}
