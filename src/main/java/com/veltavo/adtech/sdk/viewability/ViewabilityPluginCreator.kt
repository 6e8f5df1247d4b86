/*
 * Builds one viewability plugin per player. Each create call wires a fresh repository into a new
 * interactor, and the plugin feeds that interactor with player events. The repository takes the
 * API factory and the optional telemetry. Only the factory and telemetry objects are shared
 * between players.
 */
package com.veltavo.adtech.sdk.viewability

import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.sdk.viewability.plugin.ViewabilityInteractor
import com.veltavo.adtech.sdk.viewability.plugin.ViewabilityPlugin
import com.veltavo.adtech.sdk.viewability.repository.ViewabilityPluginRepositoryImpl
import com.veltavo.adtech.sdk.viewability.telemetry.ViewabilityTelemetry
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.plugin.PlayerPluginCreator

class ViewabilityPluginCreator(
    private val apiFactory: ApiFactory,
    private val viewabilityTelemetry: ViewabilityTelemetry? = null
) : PlayerPluginCreator {

    companion object {
        // Seconds an ad must be on screen before a viewable impression fires
        private const val DEFAULT_IN_SCREEN_TIME = 2.0
    }

    /**
     * Called once per player. When an impression gives no in-screen time, its trigger time becomes
     * the ad start plus 2000 ms.
     */
    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        overlayEvents: OverlayEvents
    ): PlayerPlugin {
        val pluginRepository = ViewabilityPluginRepositoryImpl(apiFactory, viewabilityTelemetry)
        val interactor = ViewabilityInteractor(DEFAULT_IN_SCREEN_TIME, pluginRepository)
        return ViewabilityPlugin(
            playerEvents = playerEvents,
            viewAbilityInteractor = interactor
        )
    }

}
