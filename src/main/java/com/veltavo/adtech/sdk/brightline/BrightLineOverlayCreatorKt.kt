/*
 * Holds the BrightLine overlay defaults and a helper that builds a BrightLineOverlayConfig from a
 * generic PlayerOverlayConfig.
 */
@file:JvmName("BrightLineOverlayCreatorKt")

package com.veltavo.adtech.sdk.brightline

import com.veltavo.adtech.sdk.PlayerOverlayConfig

const val DEFAULT_BRIGHT_LINE_OVERLAY_ID =
    "bright_line"

const val DEFAULT_BRIGHT_LINE_Z_ORDER = 209
const val DEFAULT_BRIGHT_LINE_OVERLAY_PRIORITY = 209

val defaultBrightLineOverlayConfig: PlayerOverlayConfig by lazy {
    PlayerOverlayConfig(
        overlayZOrder = DEFAULT_BRIGHT_LINE_Z_ORDER.toUInt(),
        overlayPriority = DEFAULT_BRIGHT_LINE_OVERLAY_PRIORITY
    )
}

/**
 * The id is always the constant, and only z-order and priority come from the argument; with the
 * default config both are 209.
 */
fun createBrightLineOverlayConfig(overlayConfig: PlayerOverlayConfig = defaultBrightLineOverlayConfig) = BrightLineOverlayConfig(
    id = DEFAULT_BRIGHT_LINE_OVERLAY_ID,
    zOrderIndex = overlayConfig.overlayZOrder,
    policy = BrightLineOverlayPolicy(priority = overlayConfig.overlayPriority),
)
