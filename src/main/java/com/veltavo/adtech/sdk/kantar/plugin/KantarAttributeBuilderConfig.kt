/*
 * Derives the values that Kantar attribute builders share from the stream mode, the video metadata
 * and the site settings, all computed once at construction.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.kantar.KantarMarket
import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.player.common.models.StreamMode

internal data class KantarAttributeBuilderConfig(
    val streamMode: StreamMode,
    val market: KantarMarket,
    val videoMetadata: KantarVideoMetadata,
    val deviceType: DeviceType,
    val streamTypeVod: String,
    val streamTypeLive: String,
    val channelMap: KantarPluginConfig.ChannelMap?
) {
    /**
     * Channel streams use the channel analytics id and every other mode uses the item's analytics
     * id; either may be null.
     */
    val contentId: String? = if (streamMode == StreamMode.Channel) {
        videoMetadata.channelAnalyticsId
    } else {
        videoMetadata.analyticsId
    }
    /**
     * Any mode other than Vod takes the live base name, not only Channel.
     */
    val baseName = if (streamMode != StreamMode.Vod) streamTypeLive else streamTypeVod

    /**
     * An empty channel analytics id is skipped like a null one, falling back to the channel name
     * and then to the literal "NULL".
     */
    val channelName =
        videoMetadata.channelAnalyticsId.takeIf { !it.isNullOrEmpty() } ?: videoMetadata.channelName ?: "NULL"

    val commonAttributes: Map<String, Any?> = mapOf("ct" to deviceType.toKantarContentType())
}
