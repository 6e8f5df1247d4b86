/*
 * Registers a Comscore module on the compat plugin builder. The public plugin config and the
 * builder's device type are turned into legacy metadata, which is logged and then mapped to the
 * domain form. That domain config, the app context and the player size provider go to
 * createModule, and its result is added with addModule.
 */
package com.veltavo.adtech.sdk.comscore.compat

import com.veltavo.adtech.comscore.ComscoreModuleTelemetry
import com.veltavo.adtech.comscore.bootstrap.createModule
import com.veltavo.adtech.sdk.compat.AdTechCompatPluginCreatorBuilder
import com.veltavo.adtech.sdk.comscore.ComscorePluginConfig
import com.veltavo.adtech.sdk.comscore.telemetry.ComscoreModuleTelemetryImpl
import com.veltavo.adtech.sdk.comscore.toDomain
import timber.log.Timber

/**
 * When no telemetryModule is given, one is built from the builder's telemetry if that is non-null;
 * otherwise the module gets null.
 */
fun AdTechCompatPluginCreatorBuilder.comscore(
    config: ComscorePluginConfig,
    telemetryModule: ComscoreModuleTelemetry? = telemetry?.let { ComscoreModuleTelemetryImpl(it) },
) {
    val compatConfig = buildCompatComscoreConfig(
        comscorePluginConfig = config,
        deviceType = this.deviceType,
    )
    Timber.tag("AdTechSdk").d("${"Configuring Comscore plugin with $compatConfig."}")

    val domain = compatConfig.toDomain()
    addModule(
        createModule(
            config = domain,
            app = appContext,
            playerSizeProvider = playerViewSizeProvider,
            telemetryModule = telemetryModule,
        ),
    )
}
