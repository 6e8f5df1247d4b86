package com.veltavo.adtech.sdk.ad.ui.serversideadoverlay

/**
 * Ratio thresholds for classifying the display.
 */
internal data object DisplayThreshold {
    // Minimum width ratio of a wide view.
    const val WIDE_VIEW_MIN_WIDTH_THRESHOLD = 0.8f
    // Maximum height ratio of a wide view.
    const val WIDE_VIEW_MAX_HEIGHT_THRESHOLD = 0.35f
    // Ratio for a full screen view.
    const val FULLSCREEN_THRESHOLD = 0.95f
}
