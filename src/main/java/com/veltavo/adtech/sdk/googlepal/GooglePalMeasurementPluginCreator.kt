/*
 * Builds one measurement plugin per player, passing it that player's event streams. Every created
 * plugin shares the single interactor this creator was given.
 */
package com.veltavo.adtech.sdk.googlepal

import com.veltavo.adtech.googlepal.measurement.services.GooglePalMeasurementInteractor
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.plugin.PlayerPluginCreator

/**
 * [PlayerPluginCreator] for Google Pal.
 */
class GooglePalMeasurementPluginCreator(
    private val googlePalMeasurementInteractor: GooglePalMeasurementInteractor,
) : PlayerPluginCreator {

    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        overlayEvents: OverlayEvents,
    ): PlayerPlugin {
        // The player id is not used, so plugins differ only in the event streams they receive.
        return GooglePalMeasurementPlugin(playerEvents, overlayEvents, googlePalMeasurementInteractor)
    }
}
