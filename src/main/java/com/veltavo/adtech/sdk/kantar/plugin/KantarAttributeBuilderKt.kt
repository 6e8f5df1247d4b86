@file:JvmName("KantarAttributeBuilderKt")

package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.player.common.models.StreamMode

/**
 * Null and empty are treated alike, e.g. "".orFallback("ad") returns "ad".
 */
internal fun String?.orFallback(fallback: String) =
    (this?.takeIf { it.isNotEmpty() } ?: fallback)

internal val DANISH_CHAR_REPLACEMENTS = mapOf(
    'Æ' to "AE",
    'æ' to "ae",
    'Ø' to "OE",
    'ø' to "oe",
    'Å' to "AA",
    'å' to "aa",
)

/**
 * Resolves the stream value for the given mode: the matched mapping's value for live modes,
 * otherwise the channel map's default for that mode, or an empty string.
 */
internal fun KantarPluginConfig.ChannelMap.getStreamValue(
    matchedChannelMapping: KantarPluginConfig.ChannelMap.ChannelMapping?,
    streamMode: StreamMode,
): String = when (streamMode) {
    // VOD never uses the matched mapping, only the channel map's VOD default.
    StreamMode.Vod -> defaultStreamValueForVod ?: ""
    StreamMode.Channel -> matchedChannelMapping?.streamValue ?: defaultStreamValueForLiveLinear ?: ""
    StreamMode.StartOverOnNow, StreamMode.StartOverLive -> matchedChannelMapping?.streamValue ?: defaultStreamValueForLiveEvent ?: ""
}
