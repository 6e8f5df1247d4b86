/*
 * Builds the SDK's Comscore feature config from plugin parameters, copying most fields unchanged,
 * renaming measurementPartner to partner and converting station settings through mapTo. The
 * product version becomes appVersion, and validation mode is always switched on whatever the input
 * says.
 */
package com.veltavo.adtech.sdk.comscore

import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import timber.log.Timber

@Suppress("FunctionName")
internal fun createComscoreConfigForBeam(productVersion: String, comscoreParam: ComscorePluginConfig): DefaultAdTechSdkConfig.Features.Comscore {
    Timber.tag("AdTechSdk")
        .d("Creating Comscore config for BEAM with product version = $productVersion, publisher name = ${comscoreParam.publisherName}")
    // The log line above includes the publisher name, so it appears in debug logs before the
    // config is built.
    return DefaultAdTechSdkConfig.Features.Comscore(
        appVersion = productVersion,
        clientNumber = comscoreParam.clientNumber,
        playerName = comscoreParam.playerName,
        projectId = comscoreParam.projectId,
        publisherId = comscoreParam.publisherId,
        publisherName = comscoreParam.publisherName,
        site = comscoreParam.site,
        subSite = comscoreParam.subSite,
        vSite = comscoreParam.vSite,
        partner = comscoreParam.measurementPartner,
        stationCodeMap = comscoreParam.stationCodeMap,
        stationsConfig = mapTo(comscoreParam.stationsConfig),
        enableValidationMode = true
    )
}

/**
 * Returns null when no station config is given; otherwise copies every station mapping and both
 * default station codes into the SDK's own types.
 */
internal fun mapTo(stationsConfig: ComscorePluginConfig.StationsConfig? = null) =
    stationsConfig?.let {
        DefaultAdTechSdkConfig.Features.Comscore.StationsConfig(
            stationMappings = stationsConfig.stationMappings.map {
                DefaultAdTechSdkConfig.Features.Comscore.StationsConfig.StationMapping(it.id, it.stationCode, it.stationTitle)
            },
            defaultStationCodeForVod = stationsConfig.defaultStationCodeForVod,
            defaultStationCodeForLive = stationsConfig.defaultStationCodeForLive
        )
    }
