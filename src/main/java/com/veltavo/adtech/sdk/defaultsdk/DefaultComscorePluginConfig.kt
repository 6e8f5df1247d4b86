/*
 * Carries Comscore plugin settings as an immutable data value implementing ComscorePluginConfig,
 * with equality and copy derived from all twelve constructor fields.
 */
package com.veltavo.adtech.sdk.defaultsdk

import com.veltavo.adtech.sdk.comscore.ComscoreMeasurementPartner
import com.veltavo.adtech.sdk.comscore.ComscorePluginConfig

/**
 * Only appVersion, playerName, publisherName and publisherId must be non-null; every other field
 * may be null.
 */
data class DefaultComscorePluginConfig(
    override val appVersion: String,
    override val clientNumber: Int?,
    override val playerName: String,
    override val projectId: String?,
    override val measurementPartner: ComscoreMeasurementPartner?,
    override val publisherName: String,
    override val publisherId: String,
    override val site: String?,
    override val subSite: String?,
    override val vSite: String?,
    override val stationCodeMap: Map<String, String>?,
    override val stationsConfig: ComscorePluginConfig.StationsConfig?
) : ComscorePluginConfig
