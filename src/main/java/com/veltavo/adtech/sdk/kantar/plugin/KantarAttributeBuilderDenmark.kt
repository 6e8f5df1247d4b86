/*
 * Builds Kantar attributes for the Denmark market from a KantarAttributeBuilderConfig. Content
 * attributes are computed lazily, once: a slash-joined stream path plus "cq" holding the content
 * id, merged over the common "ct" attribute. Ad attributes are rebuilt on every call and use a
 * fixed path with "ad" in the title slot. Missing parts of either path are written as the literal
 * "NULL".
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.kantar.KantarMarket
import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.player.common.models.StreamMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

///// <stream> = <BaseName>/<ChannelName>/<Title>/<SeasonNumber>/<EpisodeNumber>/<StreamDate>/<StreamTime>/<ContentID>
internal class KantarAttributeBuilderDenmark(private val config: KantarAttributeBuilderConfig) :
    KantarAttributeBuilder {
    /**
     * Matches the metadata's delineationId. Null when there is no channel map or no mapping has
     * that id; with duplicate ids the first match wins.
     */
    override val matchedChannelMapping: KantarPluginConfig.ChannelMap.ChannelMapping? by lazy {
        config.channelMap?.mappings?.firstOrNull { it.id == config.videoMetadata.delineationId }
    }

    override val contentAttributes: Map<String, Any?> by lazy {
        // For non-channel streams a null showTitle falls back to episodeTitle; if both are null,
        // toString yields the text "null".
        val title = if (config.streamMode == StreamMode.Channel) {
            "NULL"
        } else {
            (config.videoMetadata.showTitle ?: config.videoMetadata.episodeTitle).toString()
        }
        // Both parts are "NULL" for live content or when there is no air date.
        val (streamDate, streamTime) = parseBroadcastDateTime(
            market = config.market,
            airDate = config.videoMetadata.airDate,
            streamMode = config.streamMode
        )
        val stream = listOf(
            (config.baseName),
            (config.channelName),
            (title.formatStringDk()),
            (config.videoMetadata.seasonNumber?.toString() ?: "NULL"),
            (config.videoMetadata.episodeNumber?.toString() ?: "NULL"),
            (streamDate),
            (streamTime),
            (config.contentId ?: "NULL"),
        ).joinToString("/")
        // Map addition lets these keys replace any same-named common attribute.
        config.commonAttributes + mapOf(
            "cq" to config.contentId,
            "stream" to stream
        )
    }

    /**
     * Replaces each character with its DANISH_CHAR_REPLACEMENTS entry when one exists, otherwise
     * keeps it unchanged.
     */
    private fun String.formatStringDk() = buildString {
        this@formatStringDk.forEach {
            append(DANISH_CHAR_REPLACEMENTS[it] ?: it)
        }
    }

    private fun parseBroadcastDateTime(market: KantarMarket, airDate: Date?, streamMode: StreamMode): Pair<String, String> {
        // The locale carries only the market's language code, with no region.
        val dateTimeLocale = Locale.Builder()
            .setLanguage(market.languageCode)
            .build()
        return if (airDate != null && !streamMode.isLiveContent) {
            Pair(
                SimpleDateFormat("yyyy-MM-dd", dateTimeLocale).format(airDate),
                SimpleDateFormat("HH.mm.ss", dateTimeLocale).format(airDate)
            )
        } else {
            Pair("NULL", "NULL")
        }
    }

    override fun buildAdAttributes(kantarAdRange: KantarRange.Ad): Map<String, Any?> {
        // Six segments. With a base name of vod this gives vod/NULL/ad/NULL/NULL/NULL.
        val stream = listOf(
            config.baseName,
            "NULL",
            "ad",
            "NULL",
            "NULL",
            "NULL"
        ).joinToString("/")
        return config.commonAttributes + mapOf(
            "cq" to "ad",
            "stream" to stream
        )
    }
}
