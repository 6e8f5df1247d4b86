/*
 * Builds the Norwegian Kantar attribute maps. Both content and ad attributes share the lazy
 * baseStreamPath. It comes from getStreamValue when a channel map exists, and otherwise from a
 * baseName and channelName chosen by stream mode.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.player.common.models.StreamMode

internal class KantarAttributeBuilderNorway(
    private val config: KantarAttributeBuilderConfig,
) : KantarAttributeBuilder {

    override val matchedChannelMapping: KantarPluginConfig.ChannelMap.ChannelMapping? by lazy {
        config.channelMap?.mappings?.find { it.id == config.videoMetadata.delineationId }
    }

    /**
     * Start-over modes use streamTypeVod only for channelAnalyticsId "discovery_online", otherwise
     * streamTypeLive.
     */
    private val baseName = when (config.streamMode) {
        StreamMode.Vod, StreamMode.Channel -> config.baseName

        StreamMode.StartOverOnNow, StreamMode.StartOverLive -> if (config.videoMetadata.channelAnalyticsId == "discovery_online") {
            config.streamTypeVod
        } else {
            config.streamTypeLive
        }
    }

    /**
     * Vod always reports the fixed channel name "discovery_online".
     */
    private val channelName = if (config.streamMode == StreamMode.Vod) {
        "discovery_online"
    } else {
        config.channelName
    }

    /**
     * getStreamValue never returns null, so the fallback applies only without a channel map, even
     * if the mapped value is empty, e.g. no map, Channel mode, "b" and "c" give "b/c".
     */
    private val baseStreamPath by lazy {
        config.channelMap?.let {
            it.getStreamValue(
                matchedChannelMapping = matchedChannelMapping,
                streamMode = config.streamMode,
            )
        }
            ?: "${baseName}/$channelName"
    }

    /**
     * A null or empty contentId becomes "UNKNOWNPROGRAM".
     */
    override val contentAttributes: Map<String, Any?> by lazy {
        config.commonAttributes + mapOf(
            "cq" to config.contentId.orFallback("UNKNOWNPROGRAM"),
            "stream" to baseStreamPath
        )
    }

    /**
     * The live-linear default path is reused as is; any other path gets "/ad", e.g. "b/c" becomes
     * "b/c/ad". Without a channel map the comparison is against null, so the suffix is always
     * added.
     */
    override fun buildAdAttributes(kantarAdRange: KantarRange.Ad): Map<String, Any?> {
        @Suppress("NewApi")
        val adPath = if (baseStreamPath == config.channelMap?.defaultStreamValueForLiveLinear) baseStreamPath else "$baseStreamPath/ad"

        return config.commonAttributes + mapOf(
            "cq" to kantarAdRange.adSourceCopyCode.orFallback("UKJENT9999N1"),
            "stream" to adPath
        )
    }

}
