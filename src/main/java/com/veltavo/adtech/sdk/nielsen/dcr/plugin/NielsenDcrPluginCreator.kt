/*
 * Builds a Nielsen DCR player plugin for each player, using dependencies that the creator holds
 * and reuses for every player. Each call wires a fresh chain. A repository reaches
 * config.apiEndpoint through the network service's API factory. A session storage is backed by
 * shared preferences. An interactor combines both with the consent flag and goes to the plugin
 * along with the shared session state.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.adtech.common.network.NetworkConnectionStateProvider
import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.core.services.SharedPreferencesStorageProvider
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.nielsen.dcr.repository.NielsenDcrPluginRepositoryImpl
import com.veltavo.adtech.sdk.nielsen.dcr.repository.NielsenDcrPluginSessionStorageImpl
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.NielsenTelemetry
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.plugin.PlayerPluginCreator
import kotlinx.coroutines.flow.StateFlow

/**
 * nielsenTelemetry may be null, and it is passed unchanged to both the repository and the plugin.
 */
internal class NielsenDcrPluginCreator(
    private val sessionState: StateFlow<AdTechSdk.SessionMetadata?>,
    private val networkService: NetworkService,
    private val consentManagementEnabled: Boolean,
    private val config: NielsenDcrPluginConfig,
    private val nielsenTelemetry: NielsenTelemetry?,
    private val sharedPreferencesStorageProvider: SharedPreferencesStorageProvider,
    private val networkConnectionStateProvider: NetworkConnectionStateProvider,
    private val playerVersion: String,
) : PlayerPluginCreator {
    /**
     * Nothing is cached between calls, so two players never share a repository, storage or
     * interactor, while sessionState, config and telemetry are the same instances in every plugin;
     * playerId and overlayEvents go unused.
     */
    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        overlayEvents: OverlayEvents,
    ): PlayerPlugin = NielsenDcrPlugin(
        playerEvents = playerEvents,
        sessionState = sessionState,
        config = config,
        interactor = NielsenDcrPluginInteractor(
            repository = NielsenDcrPluginRepositoryImpl(
                apiFactory = networkService.apiFactory,
                apiEndpoint = config.apiEndpoint,
                telemetry = nielsenTelemetry,
                networkConnectionStateProvider = networkConnectionStateProvider,
            ),
            sessionStorage = NielsenDcrPluginSessionStorageImpl(
                sharedPreferencesStorageProvider = sharedPreferencesStorageProvider,
            ),
            consentManagementEnabled = consentManagementEnabled,
        ),
        telemetry = nielsenTelemetry,
        playerVersion = playerVersion,
    )
}
