/*
 * Builds the Finnish Kantar attribute maps for content and for each ad, each laid over
 * config.commonAttributes. When a channel map exists, the content stream path comes from
 * getStreamValue using the lazily matched mapping; otherwise it is baseName/channelName/package.
 * Ad paths ignore the channel map entirely.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.sdk.kantar.KantarPluginConfig

internal class KantarAttributeBuilderFinland(
    private val config: KantarAttributeBuilderConfig,
) : KantarAttributeBuilder {

    /**
     * First mapping whose id equals delineationId, or null when there is no channel map, no
     * mappings or no match.
     */
    override val matchedChannelMapping: KantarPluginConfig.ChannelMap.ChannelMapping? by lazy {
        config.channelMap?.mappings?.find { it.id == config.videoMetadata.delineationId }
    }

    /**
     * A missing channel name becomes the literal "NULL" in paths, e.g. baseName "b" gives
     * "b/NULL/paid".
     */
    private val channelName = config.videoMetadata.channelName ?: "NULL"

    override val contentAttributes: Map<String, Any?> by lazy {
        // Either FREE or REGISTERED gives "free"; any other set of packages, including an empty
        // one, gives "paid".
        val packageName =
            if (KantarVideoMetadata.VideoPackage.FREE in config.videoMetadata.videoPackages || KantarVideoMetadata.VideoPackage.REGISTERED in config.videoMetadata.videoPackages) {
                "free"
            } else {
                "paid"
            }

        val channelMap = config.channelMap
        val streamPath =
            if (channelMap == null) {
                listOf(
                    config.baseName,
                    channelName,
                    packageName,
                ).joinToString("/")
            } else {
                val streamValue = channelMap.getStreamValue(matchedChannelMapping, config.streamMode)
                // The live linear default is used as-is, without the package suffix
                if (streamValue == channelMap.defaultStreamValueForLiveLinear) {
                    streamValue
                } else {
                    listOf(streamValue, packageName).joinToString("/")
                }
            }

        // With map plus, the right-hand "cq" and "stream" replace any same-named keys in
        // commonAttributes.
        config.commonAttributes + mapOf(
            "cq" to config.contentId,
            "stream" to streamPath,
        )
    }

    /**
     * An empty or null copy code falls back to "ad".
     */
    override fun buildAdAttributes(kantarAdRange: KantarRange.Ad) =
        config.commonAttributes +
                mapOf(
                    "cq" to kantarAdRange.adSourceCopyCode.orFallback("ad"),
                    "stream" to "${config.baseName}/$channelName/ad",
                )
}
