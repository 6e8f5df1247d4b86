/*
 * Converts the module's Comscore metadata into the plugin ComscoreMetadata, so it can be attached
 * to span attributes.
 */
package com.veltavo.adtech.sdk.comscore.telemetry

import com.veltavo.adtech.comscore.ComscoreCountry2
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.comscore.ComscoreCountry
import com.veltavo.adtech.sdk.comscore.ComscoreMetadata

/**
 * Scalar fields and stationCodeMap pass across as they are; only stationConfig and country need
 * rebuilding.
 */
internal fun com.veltavo.adtech.comscore.ComscoreMetadata.toPluginComscoreMetadata(): ComscoreMetadata = ComscoreMetadata(
    appVersion = this.appVersion,
    clientNumber = this.clientNumber,
    enableValidationMode = this.enableValidationMode,
    playerName = this.playerName,
    projectId = this.projectId,
    publisherId = this.publisherId,
    publisherName = this.publisherName,
    site = this.site,
    subSite = this.subSite,
    vSite = this.vSite,
    stationCodeMap = this.stationCodeMap,
    stationConfig = this.stationConfig?.let { stationConfig ->
        ComscoreMetadata.StationsConfig(
            stationMappings = stationConfig.stationMappings.map {
                // Each mapping is rebuilt field by field in list order. An empty list stays empty,
                // and a null stationConfig becomes null.
                ComscoreMetadata.StationsConfig.StationCodeMapping(
                    id = it.id,
                    stationCode = it.stationCode,
                    stationTitle = it.stationTitle
                )
            },
            defaultStationCodeForVod = stationConfig.defaultStationCodeForVod,
            defaultStationCodeForLive = stationConfig.defaultStationCodeForLive
        )
    },
    country = when (this.country) {
        // Only ITALY and SWEDEN have a counterpart. Any other value maps to a null country rather
        // than failing.
        ComscoreCountry2.ITALY -> ComscoreCountry.ITALY
        ComscoreCountry2.SWEDEN -> ComscoreCountry.SWEDEN
        else -> null
    },
    deviceType = this.deviceType
)
