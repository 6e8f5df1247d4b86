package com.veltavo.adtech.kantar.config

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.kantar.KantarMarket
import com.veltavo.adtech.kantar.domain.KantarChannelMap

/** What the older core's Kantar module measures with: the market's site, the app and player, the channel map. */
interface KantarConfig {
    val site: KantarSiteConfig
    val deviceType: DeviceType
    val appName: String
    val playerName: String
    val playerVersion: String
    val channelMap: KantarChannelMap?

    /** The market measured, the endpoint its measurement goes to, and the stream-name bases of on-demand and live. */
    data class KantarSiteConfig(
        val market: KantarMarket,
        val eventEndpoint: String,
        val streamTypeVod: String,
        val streamTypeLive: String,
    )
}
