/*
 * Holds Comscore measurement settings as serializable data, with station codes given either as a
 * plain map or as nested per-id mappings with VOD and live defaults.
 */
package com.veltavo.adtech.sdk.comscore

import com.veltavo.adtech.common.models.DeviceType
import kotlinx.serialization.Serializable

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
	val stationConfig: StationsConfig?
) {
	/**
	 * Every property has a default, so decoding accepts input that omits any of them.
	 */
	@Serializable
	data class StationsConfig(
		val stationMappings: List<StationCodeMapping> = emptyList(),
		val defaultStationCodeForVod: String? = null,
		val defaultStationCodeForLive: String? = null,
	) {
		/**
		 * Only stationTitle may be omitted when decoding; id and stationCode are required.
		 */
		@Serializable
		data class StationCodeMapping(
			val id: String,
			val stationCode: String,
			val stationTitle: String? = null
		)
	}
}
