package com.veltavo.adtech.sdk.gemius

import com.veltavo.adtech.sdk.AdTechSdkBuilder
import com.veltavo.adtech.sdk.compat.AdTechCompatPlayerViewSizeProvider

/**
 * Configure Gemius to run with the AdTechSdk Player.
 */
fun AdTechSdkBuilder.gemius(config: GemiusPluginConfig) {
    addPlayerPlugin { pluginBuilder ->
        config.toGemiusConfig()?.let {
            GemiusPluginCreator(
                config = it,
                context = pluginBuilder.appContext,
                gemiusApiFactory = pluginBuilder.apiFactory,
                playerViewSizeProvider = AdTechCompatPlayerViewSizeProvider(),
            )
        }
    }
}
