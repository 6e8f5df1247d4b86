/*
 * Adds a player plugin that builds a Gemius creator from the converted config plus the builder's
 * context and API factory.
 */
package com.veltavo.adtech.sdk.gemius

import com.veltavo.adtech.sdk.AdTechSdkBuilder
import com.veltavo.adtech.sdk.compat.AdTechCompatPlayerViewSizeProvider

/**
 * Configure Gemius to run with the AdTechSdk Player.
 */
fun AdTechSdkBuilder.gemius(config: GemiusPluginConfig) {
    addPlayerPlugin {
        // A null converted config makes the lambda return null instead of a creator.
        config.toGemiusConfig()?.let {
            GemiusPluginCreator(
                config = it,
                appContext = appContext,
                apiFactory = apiFactory,
                playerViewSizeProvider = AdTechCompatPlayerViewSizeProvider(),
            )
        }
    }
}
