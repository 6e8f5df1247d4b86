package com.veltavo.adtech.sdk.nielsen.dcr

import com.veltavo.adtech.sdk.AdTechSdkBuilder
import com.veltavo.adtech.sdk.nielsen.dcr.compat.nielsenDcr
import com.veltavo.adtech.sdk.nielsen.dcr.plugin.NielsenDcrPluginCreator
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.NielsenTelemetryImpl

/**
 * Adds the Nielsen Module to the AdTechSdk.
 *
 * @param config The configuration for the Nielsen DCR module in NielsenDcrPluginConfig
 * @param enableNielsenModule A boolean value to allow the client to enable the Nielsen Module
 * @param playerVersion The String value which identifies the player name and version used by the user
 */
public fun AdTechSdkBuilder.nielsenDcr(
    config: NielsenDcrPluginConfig,
    enableNielsenModule: Boolean = false,
    playerVersion: String = "5.3.0",
) {
    // Enabling the module routes it through the legacy compatibility path instead of a player
    // plugin; the two branches never both run.
    if (enableNielsenModule) {
        legacyCompatibility {
            nielsenDcr(config, playerVersion = playerVersion)
        }
    } else {
        addPlayerPlugin {
            // Telemetry is optional, so validation still runs without it and reports only through
            // Timber.
            val telemetry = telemetry?.let { NielsenTelemetryImpl(it) }
            if (!validateNielsenConfig(config, telemetry)) {
                // The block yields null instead of a creator when the config is invalid;
                // validation has already logged the reason.
                return@addPlayerPlugin null
            }
            NielsenDcrPluginCreator(
                sessionState = sessionStateFlow,
                networkService = networkService,
                consentManagementEnabled = this@nielsenDcr.enableConsentManagement,
                config = config,
                nielsenTelemetry = telemetry,
                sharedPreferencesStorageProvider = sharedPreferencesStorageProvider,
                networkConnectionStateProvider = networkConnectionStateProvider,
                playerVersion = playerVersion
            )
        }
    }
}
