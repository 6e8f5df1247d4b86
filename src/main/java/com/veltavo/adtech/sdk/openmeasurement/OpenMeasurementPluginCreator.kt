/*
 * Builds one OpenMeasurementAdapterImpl when constructed, from the network service's API factory,
 * an optional telemetry wrapper and the sandbox flag. Each create call then returns a new
 * OpenMeasurementPlugin for a player, wired with that player's event streams. Every plugin from
 * one creator also shares that adapter, the session observable and the user-tracking use case.
 */
package com.veltavo.adtech.sdk.openmeasurement

import android.content.Context
import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.sdk.openmeasurement.adapter.OpenMeasurementAdapterImpl
import com.veltavo.adtech.sdk.openmeasurement.plugin.OpenMeasurementPlugin
import com.veltavo.adtech.sdk.openmeasurement.plugin.OpenMeasurementUserTrackingUseCase
import com.veltavo.adtech.sdk.openmeasurement.repository.OpenMeasurementRepositoryImpl
import com.veltavo.adtech.sdk.openmeasurement.telemetry.OpenMeasurementTelemetryImpl
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.plugin.PlayerPluginCreator
import io.reactivex.Observable

internal class OpenMeasurementPluginCreator(
    private val context: Context,
    networkService: NetworkService,
    useSandboxEndpoint: Boolean,
    private val sessionObservable: Observable<AdTechSession>,
    private val userTrackingUseCase: OpenMeasurementUserTrackingUseCase,
    telemetry: Telemetry? = null
) : PlayerPluginCreator {

    /**
     * Built once in init and reused by every plugin, so its state spans all players made by this
     * creator.
     */
    private val openMeasurementAdapter: OpenMeasurementAdapterImpl

    init {
        val repository = OpenMeasurementRepositoryImpl(networkService.apiFactory)
        // With no telemetry, the default, the adapter receives null and gets no telemetry wrapper.
        val telemetryImpl = telemetry?.let { OpenMeasurementTelemetryImpl(it) }
        openMeasurementAdapter =
            OpenMeasurementAdapterImpl(context, repository, telemetryImpl, useSandboxEndpoint)
    }

    /**
     * Called once per player; each call yields a fresh plugin around the shared adapter.
     */
    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        overlayEvents: OverlayEvents
    ): PlayerPlugin =
        OpenMeasurementPlugin(
            context,
            openMeasurementAdapter,
            playerEvents,
            overlayEvents,
            sessionObservable,
            userTrackingUseCase
        )
}
