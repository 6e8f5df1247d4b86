/*
 * Adds a Kantar measurement module to the compat plugin builder. It logs the request and validates
 * the plugin config through buildCompatKantarConfig. A module is created with KantarModuleFactory
 * and added only when that call returns a config. Telemetry wrappers exist only when the builder
 * has telemetry.
 */
package com.veltavo.adtech.sdk.kantar.compat

import com.veltavo.adtech.kantar.KantarModuleFactory
import com.veltavo.adtech.sdk.compat.AdTechCompatPluginCreatorBuilder
import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.adtech.sdk.kantar.telemetry.KantarAdapterTelemetryImpl
import com.veltavo.adtech.sdk.kantar.telemetry.KantarModuleTelemetryImpl
import timber.log.Timber

fun AdTechCompatPluginCreatorBuilder.kantar(
    config: KantarPluginConfig,
    playerVersion: String = "5.3.0",
) {
    Timber.tag("AdTechSdk").d("Configuring Kantar Plugin with $config; playerVersion = $playerVersion")
    // Created before validation so that config errors go to the same module telemetry that the
    // created module later receives.
    val telemetryImpl = telemetry?.let { KantarModuleTelemetryImpl(it) }
    // A null result means validation failed and was already logged, so no module is added.
    buildCompatKantarConfig(config, deviceType, playerVersion, telemetryImpl)?.let { moduleConfig ->
        addModule(
            KantarModuleFactory.create(
                playerViewSizeProvider = playerViewSizeProvider,
                appContext = appContext,
                kantarConfig = moduleConfig,
                userConsentUpdatesEnabled = enableConsentManagement,
                kantarModuleTelemetry = telemetryImpl,
                kantarAdapterTelemetry = telemetry?.let { KantarAdapterTelemetryImpl(it) }
            ),
        )
    }
}
