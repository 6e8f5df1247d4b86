/*
 * Builds a Gemius tracking plugin for a player from one shared configuration and app-wide
 * services. Each create call makes a new volume observer and a new Gemius client, while the view
 * size provider is passed to every plugin. When that provider is the compatibility type, it is
 * first hooked to the new player's events, and then the plugin receives them.
 */
package com.veltavo.adtech.sdk.gemius

import android.content.Context

import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.core.services.PlayerViewSizeProvider
import com.veltavo.adtech.sdk.compat.AdTechCompatPlayerViewSizeProvider
import com.veltavo.adtech.gemius.GemiusClient
import com.veltavo.adtech.gemius.GemiusConfig
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.plugin.PlayerPluginCreator
import com.veltavo.player.utils.SystemVolumeChangeObserver

class GemiusPluginCreator(
    val config: GemiusConfig,
    private val appContext: Context,
    private val apiFactory: ApiFactory,
    private val playerViewSizeProvider: PlayerViewSizeProvider
) : PlayerPluginCreator {
    /**
     * Nothing is cached between calls, so each returned plugin has its own client and observer.
     */
    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        overlayEvents: OverlayEvents
    ): PlayerPlugin = GemiusPlugin(
        // The builder's provider reads this player's view size events, as the compatibility plug-in's does.
        playerEvents = playerEvents.also { (playerViewSizeProvider as? AdTechCompatPlayerViewSizeProvider)?.listen(it) },
        systemVolumeChangeObserver = SystemVolumeChangeObserver(appContext),
        playerViewSizeProvider,
        gemiusInteractor = GemiusClient(config, apiFactory)
    )
}
