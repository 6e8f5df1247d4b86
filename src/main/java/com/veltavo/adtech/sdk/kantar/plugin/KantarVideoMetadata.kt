/*
 * Holds the details of one video for Kantar tracking: only contentId and the videoPackages list
 * must be present, and every other field may be null.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import java.util.Date

// Data class to hold Kantar video metadata
internal data class KantarVideoMetadata(
    val contentId: String,
    val analyticsId: String?,
    val channelAnalyticsId: String?,
    val channelName: String?,
    val delineationId: String?,
    val showTitle: String?,
    val episodeTitle: String?,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val airDate: Date?,
    val videoPackages: List<VideoPackage>
) {
    enum class VideoPackage { FREE, REGISTERED, OTHER }
}
