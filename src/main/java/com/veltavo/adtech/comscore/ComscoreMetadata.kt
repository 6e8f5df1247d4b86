/*
 * Serializable Comscore settings: publisher, site and player fields, plus station codes given
 * either as a flat map or as a nested config of mappings with separate live and VOD defaults.
 */
package com.veltavo.adtech.comscore

import com.veltavo.adtech.common.models.DeviceType
import kotlinx.serialization.Serializable

/**
 * Unlike the nested classes, no property here declares a default value.
 */
@Serializable
data class ComscoreMetadata(
    val appVersion: String,
    val clientNumber: Int?,
    val country: ComscoreCountry?,
    val enableValidationMode: Boolean,
    val deviceType: DeviceType,
    val playerName: String,
    val projectId: String?,
    val publisherId: String,
    val publisherName: String,
    val site: String?,
    val subSite: String?,
    val vSite: String?,
    val stationCodeMap: Map<String, String>?,
    val stationConfig: StationsConfig?,
) {
    /**
     * Every property has a default, so an empty object yields no mappings and null defaults.
     */
    @Serializable
    data class StationsConfig(
        val stationMappings: List<StationCodeMapping> = listOf(),
        val defaultStationCodeForVod: String? = null,
        val defaultStationCodeForLive: String? = null,
    ) {
        /**
         * Only stationTitle is optional; id and stationCode carry no defaults.
         */
        @Serializable
        data class StationCodeMapping(
            val id: String,
            val stationCode: String,
            val stationTitle: String? = null
        )
    }
}
