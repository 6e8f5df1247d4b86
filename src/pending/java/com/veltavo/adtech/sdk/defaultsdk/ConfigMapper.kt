package com.veltavo.adtech.sdk.defaultsdk

import com.veltavo.adtech.sdk.comscore.ComscorePluginConfig
import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.pir.sonic.SonicPlaybackRequestConfig
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import timber.log.Timber

/**
 * Sent as schemaVersion on every config that toGpsConfig builds, whatever the client configuration
 * says.
 */
const val AD_SPARX_SUPPORTED_SCHEMA = "1.0.0"

/**
 * Converts Default SDK GPS request configuration into the Sonic GPS.
 */
fun DefaultAdTechSdkConfig.toGpsConfig(): SonicPlaybackRequestConfig {

    val default = this

    // region comes from siteId.region and env from productCode. sessionOverrides starts empty
    // here. The freewheel overrides and adDebug become null when their source sections are null,
    // while device and player are always mapped.
    return SonicPlaybackRequestConfig(
        deviceType = default.deviceType,
        region = default.siteId.region,
        env = default.productCode,
        appBundle = default.appBundle,
        device = default.device.let { device ->
            SonicPlaybackRequestConfig.Device(
                language = device.language,
                make = device.make,
                model = device.model,
                os = device.os,
                osVersion = device.osVersion
            )
        },
        videoPlayer = default.videoPlayer.let { player ->
            SonicPlaybackRequestConfig.VideoPlayer(
                hlsVersion = player.hlsVersion,
                name = player.playerName,
                version = player.playerVersion
            )
        },
        schemaVersion = AD_SPARX_SUPPORTED_SCHEMA,
        freewheelConfig =
        SonicPlaybackRequestConfig.FreewheelConfig(
            gdpr = default.freewheel.gdpr,
            nielsenDarId = default.freewheel.nielsenDarId,
            overrides = default.freewheel.freewheelOverrides?.let { config ->
                SonicPlaybackRequestConfig.FreewheelConfig.Overrides(
                    adProfileOverride = config.adProfileOverride,
                    adNetworkIdOverride = config.adNetworkIdOverride
                )
            }
        ),
        ssaiBeaconingConfig = default.ssaiBeaconing.toSsaiBeaconingConfig(),
        sessionOverrides = emptyList(),
        adDebug = default.adDebug?.let { config ->
            SonicPlaybackRequestConfig.AdDebug(
                enabled = config.enabled,
                adIdsSequence = config.adIdsSequence,
                adLivePlaybackLimit = config.adLivePlaybackLimit
            )
        }
    )
}

/**
 * Copies the VOD and live beaconing switches unchanged.
 */
internal fun DefaultAdTechSdkConfig.SsaiBeaconing.toSsaiBeaconingConfig() =
    SsaiBeaconingConfig(
        enableClientSideBeaconingForVod = enableClientSideBeaconingForVod,
        enableClientSideBeaconingForLive = enableClientSideBeaconingForLive
    )

/**
 * Converts Default SDK configuration and their parts into the SDK Comscore Plugin Config.
 */
internal fun DefaultAdTechSdkConfig.Features.Comscore.toComscorePluginConfig(): ComscorePluginConfig {
    // Logs the whole received section through its string form before mapping.
    Timber.tag("AdTechSdk").d("Comscore config received from client: $this")
    // Several fields are renamed: clientNumber becomes clientId, partner becomes partnerId and
    // vSite becomes vsite. stationCodeMap passes through unchanged.
    return DefaultComscorePluginConfig(
        appVersion = appVersion,
        clientId = clientNumber,
        playerName = playerName,
        projectId = projectId,
        partnerId = partner,
        publisherName = publisherName,
        publisherId = publisherId,
        site = site,
        subSite = subSite,
        vsite = vSite,
        stationCodeMap = stationCodeMap,
        stationsConfig = stationsConfig.toDomain()
    )
}

/**
 * A null receiver yields null. Otherwise each mapping keeps its order, and its id becomes
 * entitlementId. For example, a mapping with id "e1" and stationCode "s1" becomes entitlementId
 * "e1" and stationCode "s1".
 */
internal fun DefaultAdTechSdkConfig.Features.Comscore.StationsConfig?.toDomain() = this?.let { config ->
    ComscorePluginConfig.StationsConfig(
        stationMappings = config.stationMappings.map {
            ComscorePluginConfig.StationsConfig.StationCodeMapping(
                entitlementId = it.id,
                stationCode = it.stationCode,
                stationTitle = it.stationTitle
            )
        },
        defaultStationCodeForVod = config.defaultStationCodeForVod,
        defaultStationCodeForLive = config.defaultStationCodeForLive
    )
}

/**
 * Converts Default SDK Kantar configuration into the SDK config model.
 */
internal fun DefaultAdTechSdkConfig.Features.Kantar.toKantarConfig() =
    KantarPluginConfig(
        site = KantarPluginConfig.Site(
            eventEndpoint = site.eventEndpoint,
            streamTypeVod = site.streamTypeVod,
            streamTypeLive = site.streamTypeLive,
            market = site.market
        ),
        channelMap = channelMap?.let {
            // A ChannelMap is built only when both channelMap and its channelMappings are
            // non-null. If channelMappings is null, the result is null even when the three default
            // stream values are set.
            it.channelMappings?.let { channelMapping ->
                KantarPluginConfig.ChannelMap(
                    channelMappings = channelMapping.map { mapping ->
                        KantarPluginConfig.ChannelMap.ChannelMapping(
                            id = mapping.id,
                            name = mapping.name,
                            streamValue = mapping.streamValue
                        )
                    },
                    defaultStreamValueForVod = it.defaultStreamValueForVod,
                    defaultStreamValueForLiveLinear = it.defaultStreamValueForLiveLinear,
                    defaultStreamValueForLiveEvent = it.defaultStreamValueForLiveEvent
                )
            }
        },
        appName = appName,
        playerName = playerName
    )

/**
 * region is passed on as sfCode. productName uses applicationName when it is set and falls back to
 * the parameter otherwise; for example, a null applicationName with productName "app" gives "app".
 * The when covers both operation modes without an else, and only Certification carries an
 * endpoint, sandboxEndpoint.
 */
internal fun DefaultAdTechSdkConfig.Features.NielsenDcr.toNielsenDcrPluginConfig(
    productName: String,
    productVersion: String
) = NielsenDcrPluginConfig(
    sfCode = this.region,
    applicationId = this.applicationId,
    eventEndpoint = this.eventEndpoint,
    emmPingEndpoint = this.emmPingEndpoint,
    channelMap = this.channelMap?.let {
        // A null channelMap stays null. Each mapping's five fields are copied in list order.
        NielsenDcrPluginConfig.ChannelMap(
            mappings = it.mappings.map { mapping ->
                NielsenDcrPluginConfig.ChannelMap.ChannelMapping(
                    channelId = mapping.channelId,
                    subbrand = mapping.subbrand,
                    stationId = mapping.stationId,
                    clientPassParam = mapping.clientPassParam,
                    assetId = mapping.assetId
                )
            },
            defaultSubbrand = it.defaultSubbrand,
            defaultSubbrandForLive = it.defaultSubbrandForLive,
            defaultSubbrandForVod = it.defaultSubbrandForVod
        )
    },
    productName = this.applicationName ?: productName,
    productVersion = productVersion,
    operationMode = when (val mode = this.operationMode) {
        is DefaultAdTechSdkConfig.Features.NielsenDcr.OperationMode.Production ->
            NielsenDcrPluginConfig.OperationMode.Production
        is DefaultAdTechSdkConfig.Features.NielsenDcr.OperationMode.Certification ->
            NielsenDcrPluginConfig.OperationMode.Certification(
                sandboxEndpoint = mode.sandboxEndpoint
            )
    }
)
