package com.veltavo.adtech.sdk.kantar

import com.veltavo.adtech.sdk.AdTechSdkBuilder
import com.veltavo.adtech.sdk.bolt.BoltAdTechSdk
import com.veltavo.adtech.sdk.kantar.compat.kantar
import com.veltavo.adtech.sdk.kantar.telemetry.KantarTelemetryImpl
import kotlinx.coroutines.flow.StateFlow

/**
 * Configures Kantar plugin for the video player.
 *
 * @param config Kantar plugin configuration
 * @param sessionStateFlow Flow of current Kantar session metadata managed by host app
 * @param legacy When true, registers the plugin through [legacyCompatibility]. Defaults to `false`.
 * @param playerVersion Player version string forwarded to the compat Kantar setup. Only consulted
 * when [legacy] is `true`.
 */
public fun AdTechSdkBuilder.kantar(
    config: KantarPluginConfig,
    sessionStateFlow: StateFlow<BoltAdTechSdk.SessionMetadata>,
    legacy: Boolean = false,
    playerVersion: String = "5.3.0",
) {
    // The legacy path never uses sessionStateFlow. playerVersion matters only here.
    if (legacy) {
        legacyCompatibility {
            kantar(config, playerVersion)
        }
    } else {
        addPlayerPlugin {
            val kantarTelemetry = telemetry?.let(::KantarTelemetryImpl)
            // A config that fails validation makes this plugin factory return null.
            // kantarTelemetry is null when the builder has no telemetry.
            if (validateKantarConfig(config, kantarTelemetry)) {
                KantarPluginCreator(
                    context = appContext,
                    sessionState = sessionStateFlow,
                    deviceType = deviceType,
                    consentManagementEnabled = this@kantar.enableConsentManagement,
                    config = config,
                    kantarTelemetry = kantarTelemetry,
                )
            } else {
                null
            }
        }
    }
}
