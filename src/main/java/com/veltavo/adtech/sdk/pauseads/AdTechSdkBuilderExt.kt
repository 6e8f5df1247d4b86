package com.veltavo.adtech.sdk.pauseads

import com.veltavo.adtech.sdk.AdTechSdkBuilder
import com.veltavo.adtech.sdk.pauseads.telemetry.PauseAdsTelemetryLoggerImpl
import kotlinx.coroutines.flow.filterNotNull

/**
 * Enables the PauseAds in the built AdTechSdk.
 */
public fun AdTechSdkBuilder.pauseAds(
    overlayConfig: PauseAdsOverlayConfig = PauseAdsOverlayConfig.Default
) {
    // telemetryLogger is null when the builder has no telemetry, and session metadata is handed
    // over as its non-null values.
    addPlayerOverlay {
        PauseAdsOverlayCreator(
            overlayConfig = overlayConfig,
            pauseAdsTelemetry = telemetry?.let { PauseAdsTelemetryLoggerImpl(it) },
            context = appContext,
            apiFactory = apiFactory,
            dynamicAdFetcher = dynamicAdFetcher,
            eventStreamsCallbacks = eventStreamsCallbacks,
            sessionStateFlow = legacySessionMetadataStateFlow.filterNotNull(),
            deviceType = deviceType
        )
    }
}
