/*
 * Builds a promo event beaconing plugin each time create is called and hands it the player events
 * stream. One client-side beacon repository, built from the network service's API factory when the
 * creator is constructed, is shared by every plugin this creator returns.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.sdk.ssaibeaconing.repository.SsaiClientSideBeaconRepositoryImpl
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.plugin.PlayerPluginCreator
import com.veltavo.player.common.plugin.PluginNames

class PromoEventBeaconingPluginCreator(networkService: NetworkService) : PlayerPluginCreator {

    /**
     * Created once per creator rather than once per create call, so all plugins from this creator
     * use the same instance.
     */
    private val clientSideBeaconingRepository: SsaiClientSideBeaconRepositoryImpl = SsaiClientSideBeaconRepositoryImpl(networkService.apiFactory)

    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents,
        overlayEvents: OverlayEvents
    ): PlayerPlugin {
        return PromoEventBeaconingPlugin(playerEvents, clientSideBeaconingRepository)
    }

    override val name: String
        get() = PluginNames.nameOf(this)
}
