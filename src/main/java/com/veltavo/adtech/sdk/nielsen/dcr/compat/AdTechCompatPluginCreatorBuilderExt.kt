package com.veltavo.adtech.sdk.nielsen.dcr.compat

import com.veltavo.adtech.common.network.NetworkConnectionStateProvider
import com.veltavo.adtech.core.services.NetworkConnectionStateProviderImpl
import com.veltavo.adtech.core.services.SharedPreferencesStorageProvider
import com.veltavo.adtech.core.services.SharedPreferencesStorageProviderImpl
import com.veltavo.adtech.nielsen.dcr.NielsenDcrModuleFactory
import com.veltavo.adtech.sdk.compat.AdTechCompatPluginCreatorBuilder
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.CoreNielsenTracerImpl
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.NielsenDCRTelemetryImpl
import timber.log.Timber

/**
 * Adds the Nielsen Module to the AdTech SDK setup.
 *
 * @receiver AdTechCompatPluginCreatorBuilder This is available as an extension to AdTechCompatPluginCreatorBuilder.
 *
 * @param config The Configuration object for the Nielsen DCR integration.
 * @param sharedPreferencesStorageProvider The Provider to store any shared pref values used by the Nielsen module.
 * @param networkConnectionStateProvider The Provider to obtain the state of the network connection (ie: online/offline).
 * @param playerVersion The String value which identifies the player name and version used by the user.
 */
@Suppress("LongParameterList")
public fun AdTechCompatPluginCreatorBuilder.nielsenDcr(
    config: NielsenDcrPluginConfig,
    sharedPreferencesStorageProvider: SharedPreferencesStorageProvider =
        SharedPreferencesStorageProviderImpl(appContext),
    networkConnectionStateProvider: NetworkConnectionStateProvider =
        NetworkConnectionStateProviderImpl(appContext),
    playerVersion: String = "5.3.0"
) {
    Timber.tag("AdTechSdk").d("Configuring Nielsen DCR plugin with $config.")

    // The core tracer is built first because config building uses it to report validation errors.
    val coreNielsenTracer = telemetry?.let { CoreNielsenTracerImpl(it) }
    // An invalid config stops setup here. The error has already been logged, and no module is
    // added.
    val coreNielsenConfig = buildCompatNielsenDcrConfig(
        config,
        playerVersion,
        coreNielsenTracer
    ) ?: return

    // Both telemetry and tracer are null when the builder has no telemetry; the module is then
    // created without them.
    val nielsenTelemetry = telemetry?.let { NielsenDCRTelemetryImpl(it) }
    val nielsenCoreModule = NielsenDcrModuleFactory.create(
        config = coreNielsenConfig,
        networkService = networkService,
        networkConnectionStateProvider = networkConnectionStateProvider,
        sharedPreferencesStorageProvider = sharedPreferencesStorageProvider,
        consentManagementEnabled = enableConsentManagement,
        telemetry = nielsenTelemetry,
        coreNielsenTracer = coreNielsenTracer
    )

    // Only a config that passed every check reaches this point.
    addModule(nielsenCoreModule)
}
