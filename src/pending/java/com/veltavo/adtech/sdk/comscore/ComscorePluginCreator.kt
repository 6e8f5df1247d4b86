package com.veltavo.adtech.sdk.comscore

import android.content.Context

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginAdapterImpl
import com.veltavo.adtech.sdk.comscore.adapter.buildStreamingAnalytics
import com.veltavo.adtech.sdk.comscore.compat.buildCompatComscoreConfig
import com.veltavo.adtech.sdk.comscore.plugin.ComscorePlugin
import com.veltavo.adtech.sdk.comscore.plugin.ComscoreUserTrackingUseCase
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.plugin.PlayerPluginCreator

import io.reactivex.Observable

/**
 * comscorePluginConfig and deviceType are not kept. They are only read to build comscoreConfig.
 */
class ComscorePluginCreator(
    comscorePluginConfig: ComscorePluginConfig,
    private val context: Context,
    private val sessionObservable: Observable<AdTechSession>,
    private val userTrackingUseCase: ComscoreUserTrackingUseCase = ComscoreUserTrackingUseCase(),
    private val comscoreTelemetry: ComscoreTelemetry? = null,
    deviceType: DeviceType,
) : PlayerPluginCreator {

    /**
     * Built once per creator. Every plugin from create shares this instance.
     */
    val comscoreConfig = buildCompatComscoreConfig(
        comscorePluginConfig = comscorePluginConfig,
        deviceType = deviceType,
    )

    /**
     * One adapter is shared by all plugins this creator makes. Streaming analytics is passed as a
     * function, so the adapter decides when to build it.
     */
    private val comscoreAdapter = ComscorePluginAdapterImpl(
        config = comscoreConfig,
        context = context,
        providesStreamingAnalytics = { comscoreConfig.buildStreamingAnalytics() }
    )

    /**
     * Each call returns a new plugin, but the config, adapter, session stream, tracking use case
     * and telemetry are shared.
     */
    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        overlayEvents: OverlayEvents,
    ): PlayerPlugin = ComscorePlugin(
        comscoreConfig = comscoreConfig,
        comscoreAdapter = comscoreAdapter,
        playerEvents = playerEvents,
        sessionObservable = sessionObservable,
        userTrackingUseCase = userTrackingUseCase,
        comscoreTelemetry = comscoreTelemetry,
    )
}
