/*
 * Creates one SSAIBeaconingPlugin per player. The creator builds a single beacon repository from
 * networkService's apiFactory, and every plugin it creates shares that repository. Each plugin
 * gets its own BeaconsTracker, set up with the custom ad boundary leeway and the config. Session
 * state, telemetry and the event-stream callback are passed to every plugin unchanged.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.ssaibeaconing.repository.SsaiClientSideBeaconRepositoryImpl
import com.veltavo.adtech.sdk.ssaibeaconing.telemetry.SsaiClientSideBeaconTelemetry
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.plugin.PlayerPluginCreator
import com.ralranex.adtech.common.milliseconds
import kotlinx.coroutines.flow.StateFlow

class SSAIBeaconingPluginCreator(
    val sessionState: StateFlow<AdTechSdk.SessionMetadata?>,
    private val telemetry: SsaiClientSideBeaconTelemetry? = null,
    private val eventStreamsCallback: EventStreamsCallbacks? = null,
    private val config: SsaiBeaconingConfig,
    networkService: NetworkService
) : PlayerPluginCreator {

    /**
     * Built once, when the creator is constructed; every plugin from this creator sends beacons
     * through this same instance.
     */
    private val clientSideBeaconingRepository = SsaiClientSideBeaconRepositoryImpl(
        apiFactory = networkService.apiFactory
    )

    /**
     * Each call builds a new BeaconsTracker, so players do not share a tracker. The repository,
     * telemetry and callback are the creator's shared instances.
     */
    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        overlayEvents: OverlayEvents
    ): PlayerPlugin = SSAIBeaconingPlugin(
        playerEvents = playerEvents,
        overlayEvents = overlayEvents,
        sessionState = sessionState,
        beaconTracker = BeaconsTracker(
            adBoundaryLeeway = CUSTOM_AD_BOUNDARY_LEEWAY_MS.milliseconds,
            config = config
        ),
        beaconRepository = clientSideBeaconingRepository,
        beaconTelemetry = telemetry,
        eventStreamsCallback = eventStreamsCallback
    )
}
