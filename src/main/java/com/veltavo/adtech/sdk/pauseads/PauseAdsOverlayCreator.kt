/*
 * Builds the pause-ads overlay for one player. Services and settings given once at construction
 * are combined with the per-player events and callbacks passed to create, which yields a
 * PauseAdsPlayerOverlay. Mode and timing come from the single overlayConfig, so every overlay made
 * by one creator shares them.
 */
package com.veltavo.adtech.sdk.pauseads

import android.content.Context
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.pauseads.telemetry.PauseAdsTelemetryLogger
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.ui.common.container.ContainerControlCallbacks
import com.veltavo.player.ui.common.overlay.OverlayCreator
import com.veltavo.player.ui.common.overlay.PlayerOverlay
import com.veltavo.player.ui.common.overlay.PlayerOverlayCallbacks
import com.veltavo.player.ui.common.overlay.events.OverlayEventDispatcher
import com.veltavo.player.ui.common.overlay.messaging.PlayerOverlayMessageDispatcher
import com.veltavo.player.ui.common.styling.StylingOverrides
import com.ralranex.gmss.DynamicAdFetcher
import kotlinx.coroutines.flow.Flow as f

/**
 * The config defaults to PauseAdsOverlayConfig.Default, the shared lazily built instance. The ad
 * fetcher, event-stream callbacks and telemetry logger may be null and are forwarded as they are.
 */
class PauseAdsOverlayCreator(
    private val overlayConfig: PauseAdsOverlayConfig = PauseAdsOverlayConfig.Default,
    private val context: Context,
    private val apiFactory: ApiFactory,
    dynamicAdFetcher: DynamicAdFetcher?,
    private val eventStreamsCallbacks: EventStreamsCallbacks?,
    private val sessionStateFlow: f<AdTechSession>,
    private val deviceType: DeviceType,
    private val pauseAdsTelemetry: PauseAdsTelemetryLogger?
) : OverlayCreator {

    /**
     * Each create call reads this field's current value and passes it positionally as the fifth
     * argument of the overlay.
     */
    private var dynamicAdFetcher: DynamicAdFetcher? = dynamicAdFetcher

    /**
     * Each call builds a new overlay and caches nothing, so calling it twice for one player gives
     * two separate overlays.
     */
    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        overlayDispatcher: OverlayEventDispatcher,
        playerCallbacks: PlayerOverlayCallbacks,
        containerControlCallbacks: ContainerControlCallbacks,
        messageDispatcher: PlayerOverlayMessageDispatcher,
        stylingOverrides: StylingOverrides
    ): PlayerOverlay {
        // pauseAdIdleDelay becomes delayMs and debounceDelay becomes intervalMs; with the defaults
        // these are 3000 and 500.
        val pauseAdsPlayerOverlay = PauseAdsPlayerOverlay(
            overlayConfig = overlayConfig,
            context = context,
            playerEvents = playerEvents,
            playerOverlayCallbacks = playerCallbacks,
            dynamicAdFetcher,
            delayMs = overlayConfig.pauseAdIdleDelay,
            intervalMs = overlayConfig.debounceDelay,
            mode = overlayConfig.mode,
            eventStreamsCallbacks = eventStreamsCallbacks,
            apiFactory = apiFactory,
            sessionStateFlow = sessionStateFlow,
            deviceType = deviceType,
            logger = pauseAdsTelemetry
        )
        return pauseAdsPlayerOverlay
    }
}
