package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.sdk.kantar.KantarPluginConfig

/**
 * Builds the attributes a market's Kantar measurement sends for the content and for each ad.
 */
internal interface KantarAttributeBuilder {
    /** The channel-map entry for the stream's delineation id, if any. */
    val matchedChannelMapping: KantarPluginConfig.ChannelMap.ChannelMapping?

    val contentAttributes: Map<String, Any?>

    fun buildAdAttributes(kantarAdRange: KantarRange.Ad): Map<String, Any?>
}
