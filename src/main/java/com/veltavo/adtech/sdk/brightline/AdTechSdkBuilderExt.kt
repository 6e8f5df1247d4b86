/*
 * Adds a player overlay to the SDK builder whose factory builds a BrightLine overlay creator from
 * the given config and debug flag.
 */
package com.veltavo.adtech.sdk.brightline

import com.veltavo.adtech.sdk.AdTechSdkBuilder

fun AdTechSdkBuilder.brightLine(
    overlayConfig: BrightLineOverlayConfig = BrightLineOverlayConfig.default,
    debugEnabled: Boolean = false
) {
    addPlayerOverlay {
        // Tracking follows consent state derived from session metadata in the SDK coroutine scope.
        val brightLineConsentSettingsState = legacySessionMetadataStateFlow.getBrightLineConsentSettingsState(
            sdkCoroutineScope
        )
        BrightLineOverlayCreator(
            appContext,
            eventStreamsCallbacks,
            overlayConfig,
            debugEnabled = debugEnabled,
            trackingEnabled = brightLineConsentSettingsState,
            telemetry = telemetry
        )
    }
}
