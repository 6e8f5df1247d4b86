/*
 * Sets up the coordinator once and returns a creator that makes one AdTechCompatPlugin per player.
 * The coordinator config combines the heartbeat interval, a device-dependent timeline boundary
 * lookahead and the ad-break-will-start lookahead. The module list is the caller's factories
 * followed by range signaling, ready signaling and ad-skip factories. Every plugin made by the
 * returned creator shares one CoordinatorFactory, the session stream and the size provider.
 */
@file:JvmName("BootstrapAdTechCompatPluginCreatorKt")

package com.veltavo.adtech.sdk.compat

import com.veltavo.adtech.adskip.AdSkip
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.core.coordinator.CoordinatorConfig
import com.veltavo.adtech.core.coordinator.CoordinatorFactory
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.modules.ModuleDefinitions.Module
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.compat.rangesignaling.ActiveRangeSignalingModule
import com.veltavo.adtech.sdk.compat.readysignaling.ReadySignalingModule
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.plugin.PlayerPluginCreator
import com.veltavo.player.legacy.adtech.LegacyAdTechPluginCreator

import io.reactivex.Observable as t

@Suppress("LongParameterList")
fun bootstrapAdTechCompatPluginCreator(
    config: AdTechCompatPluginConfig,
    sessionObservable: t<AdTechSession>,
    adModuleFactories: List<Module>,
    compatPlayerViewSizeProvider: AdTechCompatPlayerViewSizeProvider,
    eventStreamsCallbacks: EventStreamsCallbacks?,
    telemetry: Telemetry?
): PlayerPluginCreator {
    // With the current constants, this is a 250 ms heartbeat, a 0 ms boundary lookahead for every
    // device type, and a 4000 ms will-start lookahead.
    val coordinatorConfig = CoordinatorConfig(
        Duration(PROGRESS_HEARTBEAT_INTERVAL_MS),
        config.deviceType.toTimelineBoundaryLookahead(),
        Duration(AD_BREAK_WILL_START_LOOKAHEAD_MS),
    )
    val activeRangeSignaling = Module { ActiveRangeSignalingModule(it) }
    val readySignaling = Module { ReadySignalingModule(it) }
    val caching = AdSkip.Factory(false)
    // Caller modules come first and the three built-in factories last.
    val moduleFactories = adModuleFactories + listOf(activeRangeSignaling, readySignaling, caching)
    val coordinatorFactory = CoordinatorFactory(coordinatorConfig, moduleFactories)

    // Implementing both interfaces lets one object serve callers that expect either creator type.
    return object : PlayerPluginCreator, LegacyAdTechPluginCreator {

        override fun create(
            playerId: PlayerId,
            playerEvents: PlayerEvents2,
            overlayEvents: OverlayEvents,
        ): PlayerPlugin {
            // The size provider is shared, so each create call points it at this player's events.
            // With several players, it reports the latest one's size.
            compatPlayerViewSizeProvider.listen(playerEvents)
            return AdTechCompatPlugin(
                playerEvents = playerEvents,
                overlayEvents = overlayEvents,
                sessionObservable = sessionObservable,
                coordinatorFactory = coordinatorFactory,
                eventStreamsCallbacks = eventStreamsCallbacks,
                telemetry = telemetry,
                sidecarMode = config.sidecarMode,
            )
        }
    }
}

/**
 * Only FireTv uses the FireTV constant; every other device type gets zero.
 */
fun DeviceType.toTimelineBoundaryLookahead(): Duration {
    return if (this == DeviceType.FireTv) Duration(FIRETV_TIMELINE_BOUNDARY_LOOKAHEAD_MS) else Duration(0L)
}
