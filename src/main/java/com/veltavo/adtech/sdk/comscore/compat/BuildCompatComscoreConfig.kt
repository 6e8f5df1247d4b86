/*
 * Translates the public ComscorePluginConfig into the ComscoreMetadata model used on the compat
 * path. Most fields are copied one to one. The device type comes from the caller rather than the
 * config. The measurement partner is mapped to a legacy country, and the optional stations config
 * is rebuilt as the metadata's own StationsConfig type.
 */
package com.veltavo.adtech.sdk.comscore.compat

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.comscore.ComscoreCountry
import com.veltavo.adtech.sdk.comscore.ComscoreMeasurementPartner
import com.veltavo.adtech.sdk.comscore.ComscoreMetadata
import com.veltavo.adtech.sdk.comscore.ComscorePluginConfig

internal fun buildCompatComscoreConfig(
    comscorePluginConfig: ComscorePluginConfig,
    deviceType: DeviceType,
): ComscoreMetadata =
    with(comscorePluginConfig) {
        // A null measurementPartner or stationsConfig leaves country or stationConfig null, and no
        // default is put in their place.
        ComscoreMetadata(
            appVersion = appVersion,
            clientNumber = clientNumber,
            country = measurementPartner?.toLegacyDomain(),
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
            stationConfig = stationsConfig?.toDomain(),
        )
    }

private fun ComscorePluginConfig.StationsConfig.toDomain() =
    ComscoreMetadata.StationsConfig(
        stationMappings = stationMappings.map {
            // Each mapping keeps its id, code and title, and the list order is kept. This matters
            // because the station lookups take the first mapping whose id matches.
            ComscoreMetadata.StationsConfig.StationCodeMapping(
                id = it.id,
                stationCode = it.stationCode,
                stationTitle = it.stationTitle,
            )
        },
        defaultStationCodeForVod = defaultStationCodeForVod,
        defaultStationCodeForLive = defaultStationCodeForLive,
    )

/**
 * The when is an expression with no else branch, so it must cover every partner. AUDITEL gives
 * ITALY and MMS gives SWEDEN.
 */
private fun ComscoreMeasurementPartner.toLegacyDomain(): ComscoreCountry =
    when (this) {
        ComscoreMeasurementPartner.AUDITEL -> ComscoreCountry.ITALY
        ComscoreMeasurementPartner.MMS -> ComscoreCountry.SWEDEN
    }
