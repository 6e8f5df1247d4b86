package com.veltavo.adtech.nielsen.dcr

import com.veltavo.adtech.nielsen.dcr.domain.ChannelMap

/**
 * The older core's Nielsen DCR module's configuration: the app and its region, where the payloads and the EMM pings
 * go, the player's version, and the channel map.
 */
interface NielsenDcrConfig {
    val appId: String
    val region: NielsenRegion
    val applicationName: String
    val appVersion: String
    val apiEndpoint: String
    val playerVersion: String
    val emmPingEndpoint: String?
    val channelMap: ChannelMap?
}
