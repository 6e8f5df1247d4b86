/*
 * Builds the UK Kantar attribute maps from one path, streamDetail, chosen by whether the stream is
 * Vod. Content attributes are computed eagerly at construction. Ad attributes append "/ad" to that
 * path.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.player.common.models.StreamMode

internal class KantarAttributeBuilderUK(
    private val config: KantarAttributeBuilderConfig,
) : KantarAttributeBuilder {
    override val matchedChannelMapping: KantarPluginConfig.ChannelMap.ChannelMapping? by lazy {
        config.channelMap?.mappings?.find { it.id == config.videoMetadata.delineationId }
    }

    /**
     * Vod uses baseName alone; every other mode uses baseName/channelName, e.g. "b/c".
     */
    private val streamDetail =
        when (config.streamMode == StreamMode.Vod) {
            true -> config.baseName
            false -> "${config.baseName}/${config.channelName}"
        }

    /**
     * contentId may be null, and then "cq" maps to null.
     */
    override val contentAttributes: Map<String, Any?> =
        config.commonAttributes +
            mapOf(
                "stream" to streamDetail,
                "cq" to config.videoMetadata.contentId,
            )

    override fun buildAdAttributes(kantarAdRange: KantarRange.Ad): Map<String, Any?> =
        buildMap {
            putAll(config.commonAttributes)
            put("stream", "$streamDetail/ad")
            // Non-live ads add no "cq" here, so any "cq" in commonAttributes is kept.
            if (config.streamMode.isLiveContent()) {
                put("cq", config.videoMetadata.contentId)
            }
        }
}
