/*
 * Describes the settings a Comscore plugin needs; the identity fields have no default, while
 * station, partner and validation settings have defaults so implementers may leave them out.
 */
package com.veltavo.adtech.sdk.comscore

interface ComscorePluginConfig {
    val publisherId: String
    val publisherName: String
    val playerName: String
    val appVersion: String

    val clientNumber: Int?

    val projectId: String?

    val site: String?
    val vSite: String?
    val subSite: String?

    val stationCodeMap: Map<String, String>?
        get() = null

    val measurementPartner: ComscoreMeasurementPartner?
        get() = null

    val enableValidationMode: Boolean
        get() = false

    /**
     * The defaults give an empty mapping list and no fallback station code for either VOD or live
     * content.
     */
    data class StationsConfig(
        val stationMappings: List<StationCodeMapping> = emptyList(),
        val defaultStationCodeForVod: String? = null,
        val defaultStationCodeForLive: String? = null
    ) {
        data class StationCodeMapping(
            val id: String,
            val stationCode: String,
            val stationTitle: String? = null
        )
    }

    val stationsConfig: StationsConfig?
        get() = null
}
