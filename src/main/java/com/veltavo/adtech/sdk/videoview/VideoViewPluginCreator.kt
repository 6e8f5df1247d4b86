/*
 * Builds a video view player plugin each time the player asks for one. Every plugin gets a new
 * repository built from the shared network service's API factory, along with the same beaconing
 * config.
 */
package com.veltavo.adtech.sdk.videoview

import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.videoview.plugin.VideoViewPlugin
import com.veltavo.adtech.sdk.videoview.repository.VideoViewRepositoryImpl
import com.veltavo.adtech.sdk.videoview.telemetry.VideoViewPluginTelemetryImpl
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.plugin.PlayerPluginCreator

public class VideoViewPluginCreator(
    private val networkService: NetworkService,
    private val telemetry: Telemetry? = null,
    private val config: SsaiBeaconingConfig = SsaiBeaconingConfig(true, true),
) : PlayerPluginCreator {

    /**
     * When telemetry is null, the plugin is given no telemetry; otherwise a new wrapper around the
     * shared telemetry is made for each plugin.
     */
    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        overlayEvents: OverlayEvents,
    ): PlayerPlugin = VideoViewPlugin(
        playerEvents,
        config,
        VideoViewRepositoryImpl(networkService.apiFactory),
        telemetry?.let { VideoViewPluginTelemetryImpl(it) },
    )
}
