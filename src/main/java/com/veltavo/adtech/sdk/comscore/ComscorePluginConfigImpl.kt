/*
 * Implements ComscorePluginConfig by copying each constructor argument into its matching property,
 * giving callers a concrete config object.
 */
package com.veltavo.adtech.sdk.comscore

/**
 * Each *Val parameter also stays readable as a public property beside its override; all values are
 * taken once at construction and the properties are never reassigned.
 */
class ComscorePluginConfigImpl(
    val appVersionVal: String,
    val clientNumberVal: Int?,
    val playerNameVal: String,
    val projectIdVal: String?,
    val publisherIdVal: String,
    val publisherNameVal: String,
    val siteVal: String?,
    val subSiteVal: String?,
    val vSiteVal: String?,
    val measurementPartnerVal: ComscoreMeasurementPartner?,
    val stationsConfigVal: ComscorePluginConfig.StationsConfig?,
    val enableValidationModeVal: Boolean
) : ComscorePluginConfig {

    /**
     * This is not a constructor parameter, so it is always null here and station codes can only
     * arrive through stationsConfig.
     */
    override val stationCodeMap: Map<String, String>? = null
    override val appVersion: String = appVersionVal
    override val clientNumber: Int? = clientNumberVal
    override val enableValidationMode: Boolean = enableValidationModeVal
    override val measurementPartner: ComscoreMeasurementPartner? = measurementPartnerVal
    override val playerName: String = playerNameVal
    override val projectId: String? = projectIdVal
    override val publisherId: String = publisherIdVal
    override val publisherName: String = publisherNameVal
    override val site: String? = siteVal
    override val stationsConfig: ComscorePluginConfig.StationsConfig? = stationsConfigVal
    override val subSite: String? = subSiteVal
    override val vSite: String? = vSiteVal
}
