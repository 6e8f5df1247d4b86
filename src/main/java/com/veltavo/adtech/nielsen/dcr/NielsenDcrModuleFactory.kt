package com.veltavo.adtech.nielsen.dcr

import com.veltavo.adtech.common.network.NetworkConnectionStateProvider
import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.core.services.SharedPreferencesStorageProvider
import com.veltavo.adtech.nielsen.dcr.telemetry.CoreNielsenTelemetry
import com.veltavo.adtech.nielsen.dcr.telemetry.CoreNielsenTracer
import com.veltavo.adtech.sdk.nielsen.dcr.plugin.NielsenDcrPluginInteractor
import com.veltavo.adtech.sdk.nielsen.dcr.repository.NielsenDcrPluginRepositoryImpl
import com.veltavo.adtech.sdk.nielsen.dcr.repository.NielsenDcrPluginSessionStorageImpl

/**
 * Makes the older core's Nielsen DCR module, for the compatibility plug-in: for each coordinator, the Nielsen DCR
 * plug-in's interactor on its repository (payloads to [NielsenDcrConfig.apiEndpoint], EMM pings) and session storage,
 * fed by [NielsenDcrModule].
 */
object NielsenDcrModuleFactory {
    @Suppress("LongParameterList")
    fun create(
        config: NielsenDcrConfig,
        networkService: NetworkService,
        networkConnectionStateProvider: NetworkConnectionStateProvider,
        sharedPreferencesStorageProvider: SharedPreferencesStorageProvider,
        consentManagementEnabled: Boolean,
        telemetry: CoreNielsenTelemetry?,
        coreNielsenTracer: CoreNielsenTracer?,
    ): ModuleDefinitions.Module = ModuleDefinitions.Module { coordinator ->
        // Both are made from the builder's telemetry, so both are there or neither is.
        val moduleTelemetry = if (telemetry != null && coreNielsenTracer != null) {
            NielsenModuleTelemetry(telemetry, coreNielsenTracer, config)
        } else {
            null
        }
        val interactor = NielsenDcrPluginInteractor(
            consentManagementEnabled = consentManagementEnabled,
            repository = NielsenDcrPluginRepositoryImpl(
                apiFactory = networkService.apiFactory,
                apiEndpoint = config.apiEndpoint,
                telemetry = moduleTelemetry,
                networkConnectionStateProvider = networkConnectionStateProvider,
            ),
            sessionStorage = NielsenDcrPluginSessionStorageImpl(sharedPreferencesStorageProvider),
        )
        NielsenDcrModule(coordinator, config, interactor, moduleTelemetry)
    }
}
