package com.veltavo.adtech.sdk.pauseads

import com.veltavo.adtech.sdk.AdTechSdkBuilder
import com.veltavo.adtech.sdk.pauseads.telemetry.PauseAdsTelemetryLoggerImpl
import kotlinx.coroutines.flow.asStateFlow

/**
 * Enables the PauseAds in the built AdTechSdk.
 */
public fun AdTechSdkBuilder.pauseAds(
    overlayConfig: PauseAdsOverlayConfig = PauseAdsOverlayConfig.default
) {
    // telemetryLogger is null when the builder has no telemetry, and session metadata is handed
    // over only as a read-only StateFlow view.
    addPlayerOverlay {
        PauseAdsOverlayCreator(
            pauseAdsOverlayConfig = overlayConfig,
            telemetryLogger = telemetry?.let { PauseAdsTelemetryLoggerImpl(it) },
            applicationContext = appContext,
            apiFactory = apiFactory,
            dynamicAdFetcher = dynamicAdFetcher,
            eventStreamsCallbacks = eventStreamsCallbacks,
            sessionMetadataStateFlow = legacySessionMetadataStateFlow.asStateFlow(),
            deviceType = deviceType
        )
    }
}
