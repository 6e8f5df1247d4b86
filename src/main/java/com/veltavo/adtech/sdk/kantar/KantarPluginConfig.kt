/*
 * Holds settings decoded with kotlinx.serialization: site endpoint, stream-type and market values,
 * app and player names, and an optional channel map with per-channel stream values plus defaults
 * for VOD, live-linear and live-event streams.
 */
package com.veltavo.adtech.sdk.kantar

import kotlinx.serialization.Serializable

@Serializable
data class KantarPluginConfig(
    val site: Site,
    val appName: String,
    val playerName: String,
    val channelMap: ChannelMap?
) {
    @Serializable
    data class Site(
        val eventEndpoint: String,
        val streamTypeVod: String,
        val streamTypeLive: String,
        val market: String
    )

    /**
     * Every field here is nullable, as is each mapping's id, name and streamValue, so a channel
     * map may carry no mappings or defaults at all.
     */
    @Serializable
    data class ChannelMap(
        val mappings: List<ChannelMapping>?,
        val defaultStreamValueForVod: String?,
        val defaultStreamValueForLiveLinear: String?,
        val defaultStreamValueForLiveEvent: String?
    ) {
        @Serializable
        data class ChannelMapping(
            val id: String?,
            val name: String?,
            val streamValue: String?
        )
    }
}
