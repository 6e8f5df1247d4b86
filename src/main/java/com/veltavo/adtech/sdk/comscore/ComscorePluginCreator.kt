/*
 * Creates Comscore player plugins and maps plugin metadata to the domain metadata type. At
 * construction, the plugin config and device type become one compat config, and a single adapter
 * is built around it with the app context. Each create call then returns a new ComscorePlugin that
 * shares that config and adapter together with the session stream, tracking use case and optional
 * telemetry.
 */
package com.veltavo.adtech.sdk.comscore

import android.content.Context

import com.veltavo.adtech.comscore.ComscoreCountry2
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

class ComscorePluginCreator(
    comscorePluginConfig: ComscorePluginConfig,
    private val context: Context,
    private val sessionObservable: Observable<AdTechSession>,
    private val userTrackingUseCase: ComscoreUserTrackingUseCase = ComscoreUserTrackingUseCase(),
    private val comscoreTelemetry: ComscoreTelemetry? = null,
    deviceType: DeviceType,
) : PlayerPluginCreator {

    /**
     * Declared before comscoreAdapter because property initializers run in order; moving it below
     * would hand the adapter a config that is not yet set.
     */
    val comscoreConfig = buildCompatComscoreConfig(
        comscorePluginConfig = comscorePluginConfig,
        deviceType = deviceType,
    )

    /**
     * Streaming analytics are built by a lambda, so when that happens is left to the adapter; this
     * one adapter serves every plugin the creator makes.
     */
    private val comscoreAdapter = ComscorePluginAdapterImpl(
        comscoreConfig,
        context,
        { buildStreamingAnalytics(comscoreConfig) }
    )

    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        overlayEvents: OverlayEvents,
    ): PlayerPlugin = ComscorePlugin(
        comscoreConfig,
        comscoreAdapter,
        playerEvents,
        sessionObservable,
        userTrackingUseCase,
        comscoreTelemetry,
    )
}

/**
 * Copies each field across unchanged except country and station config; country maps ITALY and
 * SWEDEN to their ComscoreCountry2 values, while USA or UNITED_KINGDOM becomes null.
 */
internal fun ComscoreMetadata.toDomain() =
    com.veltavo.adtech.comscore.ComscoreMetadata(
        appVersion = appVersion,
        clientNumber = clientNumber,
        country = country.let {
            when (it) {
                ComscoreCountry.ITALY -> ComscoreCountry2.ITALY
                ComscoreCountry.SWEDEN -> ComscoreCountry2.SWEDEN
                else -> null
            }
        },
        enableValidationMode = enableValidationMode,
        deviceType = deviceType,
        playerName = playerName,
        projectId = projectId,
        publisherId = publisherId,
        publisherName = publisherName,
        site = site,
        subSite = subSite,
        vSite = vSite,
        stationCodeMap = stationCodeMap,
        stationConfig = stationConfig?.let {
            // A null stationConfig stays null; otherwise each mapping is copied as id, code and
            // title in order, and an empty list stays empty.
            com.veltavo.adtech.comscore.ComscoreMetadata.StationsConfig(
                stationMappings = it.stationMappings.map {
                    com.veltavo.adtech.comscore.ComscoreMetadata.StationsConfig.StationCodeMapping(it.id, it.stationCode, it.stationTitle)
                },
                defaultStationCodeForVod = it.defaultStationCodeForVod,
                defaultStationCodeForLive = it.defaultStationCodeForLive
            )
        }
    )
