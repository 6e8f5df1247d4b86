package com.veltavo.adtech.nielsen.dcr.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nielsen channel map: translates a channel (delineation) id into the
 * subbrand, station id and client-pass parameter used for tagging, with
 * fallbacks for ids that have no mapping.
 */
@Serializable
data class ChannelMap(
    val mappings: List<ChannelMapping>,
    val defaultSubbrand: String?,
    val defaultStationId: String? = null,
    /**
     * Fallback subbrand for live streams whose id has no subbrand mapping.
     */
    val defaultSubbrandForLive: String? = null,
    /**
     * Fallback subbrand for non-live streams whose id has no subbrand mapping.
     */
    val defaultSubbrandForVod: String? = null,
) {
    /**
     * Mappings with a null subbrand are left out, so those ids fall back to the defaults. If a
     * channelId repeats, the last mapping wins here, while findMapping returns the first.
     */
    @SerialName("delineationIdToSubbrandMap")
    private val subbrandByDelineationId: Map<String, String> =
        mappings
            .mapNotNull { mapping -> mapping.subbrand?.let { mapping.channelId to it } }
            .toMap()

    /**
     * A mapping like ("a", subbrand "X", stationId null) has no entry here, so
     * getStationIdFor("a") returns defaultStationId.
     */
    @SerialName("delineationIdToStationIdMap")
    private val stationIdByDelineationId: Map<String, String> =
        mappings
            .mapNotNull { mapping -> mapping.stationId?.let { mapping.channelId to it } }
            .toMap()

    @SerialName("delineationIdToClientPassParamMap")
    private val clientPassParamByDelineationId: Map<String, String> =
        mappings
            .mapNotNull { mapping -> mapping.clientPassParam?.let { mapping.channelId to it } }
            .toMap()

    /** Look up the mapping for a given channel id. Returns `null` for unknown channels. */
    fun findMapping(channelId: String): ChannelMapping? =
        mappings.firstOrNull { it.channelId == channelId }

    /**
     * Subbrand for [delineationId]; if unmapped, the live, VOD or general default
     * depending on [isLive], or `""` if that default is missing.
     */
    fun getSubbrandFor(
        delineationId: String,
        isLive: Boolean? = null,
    ): String =
        subbrandByDelineationId[delineationId] ?: when (isLive) {
            // A null isLive means the caller doesn't know, so only the general default applies,
            // not the live or VOD one. An empty-string default is returned as is, because the
            // elvis operator falls through only on null.
            true -> defaultSubbrandForLive
            false -> defaultSubbrandForVod
            null -> defaultSubbrand
        } ?: ""

    /** Station id for [delineationId], else [defaultStationId], else `""`. */
    fun getStationIdFor(delineationId: String): String =
        stationIdByDelineationId[delineationId] ?: defaultStationId ?: ""

    /** Client-pass parameter for [delineationId], or `""` if unknown. */
    fun getClientPassParamFor(delineationId: String): String =
        clientPassParamByDelineationId[delineationId] ?: ""

    /**
     * Metadata for a single channel.
     *
     * @property channelId Channel (delineation) id used as the lookup key.
     * @property subbrand Subbrand for this channel, or `null` if none.
     * @property stationId Station id for this channel, or `null` if none.
     * @property clientPassParam Optional client-pass parameter.
     * @property assetId Optional asset id for the channel.
     */
    @Serializable
    data class ChannelMapping(
        val channelId: String,
        val subbrand: String?,
        val stationId: String?,
        val clientPassParam: String? = null,
        val assetId: String? = null,
    )

    companion object {
        /**
         * With no mappings or defaults, every getter returns "" and findMapping returns null.
         */
        val empty: ChannelMap = ChannelMap(emptyList(), null, null)
    }
}
