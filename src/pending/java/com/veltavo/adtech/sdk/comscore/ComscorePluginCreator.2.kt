package com.veltavo.adtech.sdk.comscore

import com.veltavo.adtech.comscore.ComscoreCountry2

/**
 * Maps the SDK-facing Comscore metadata onto the domain type field by field.
 */
internal fun ComscoreMetadata.toDomain() =
    com.veltavo.adtech.comscore.ComscoreMetadata(
        appVersion = appVersion,
        clientNumber = clientNumber,
        comsoreCountry = country.let {
            // Only Italy and Sweden have a domain counterpart; every other country maps to null.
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
        StationsConfig = stationConfig?.let {
            // A null station config stays null; otherwise each mapping is copied by id, station
            // code and title.
            com.veltavo.adtech.comscore.ComscoreMetadata.StationsConfig(
                stationMappings = it.stationMappings.map {
                    com.veltavo.adtech.comscore.ComscoreMetadata.StationsConfig.StationCodeMapping(it.id, it.stationCode, it.stationTitle)
                },
                defaultStationCodeForVod = it.defaultStationCodeForVod,
                defaultStationCodeForLive = it.defaultStationCodeForLive
            )
        }
    )
