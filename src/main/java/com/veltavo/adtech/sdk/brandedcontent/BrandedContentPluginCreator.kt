/*
 * Builds a BrandedContentPlugin for each player and wires it to that player's events. Each call
 * creates a new beacon emitter over the shared ApiFactory and a new event streams adapter around
 * the optional callbacks.
 */
package com.veltavo.adtech.sdk.brandedcontent

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.brandedcontent.beacons.BrandedContentBeaconEmitterImpl
import com.veltavo.adtech.sdk.brandedcontent.eventstreams.BrandedContentEventStreamsAdapterImpl
import com.veltavo.adtech.sdk.brandedcontent.plugin.BrandedContentPlugin
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.plugin.PlayerPluginCreator

/**
 * The configured offset is in seconds. It is multiplied by 1000 and truncated by toLong before
 * being wrapped in Duration, so the default 3.0 becomes 3000 and 2.75 becomes 2750. A null
 * eventStreamsCallbacks is passed to the adapter as is.
 */
internal class BrandedContentPluginCreator(
    private val config: BrandedContentPluginConfig,
    private val apiFactory: ApiFactory,
    private val eventStreamsCallbacks: EventStreamsCallbacks?
) : PlayerPluginCreator {

    /** @inheritdoc */
    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        overlayEvents: OverlayEvents
    ): PlayerPlugin =
        BrandedContentPlugin(
            Duration((config.defaultTimeOffset * 1000).toLong()),
            playerEvents,
            BrandedContentBeaconEmitterImpl(apiFactory),
            BrandedContentEventStreamsAdapterImpl(eventStreamsCallbacks)
        )
}
