package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.common.extensions.sanitizeText
import com.veltavo.adtech.sdk.playerservices.airDate
import com.veltavo.adtech.sdk.playerservices.analyticsId
import com.veltavo.adtech.sdk.playerservices.channelAnalyticsId
import com.veltavo.adtech.sdk.playerservices.channelName
import com.veltavo.adtech.sdk.playerservices.delineationId
import com.veltavo.adtech.sdk.playerservices.videoPackages
import com.veltavo.player.common.models.ContentMetadata

/**
 * Matching is exact and case-sensitive, so "free", null-like text or any new value falls through
 * to OTHER.
 */
private fun mapVideoPackage(packageType: String): KantarVideoMetadata.VideoPackage {
    return when (packageType) {
        "FREE" -> KantarVideoMetadata.VideoPackage.FREE
        "REGISTERED" -> KantarVideoMetadata.VideoPackage.REGISTERED
        else -> KantarVideoMetadata.VideoPackage.OTHER
    }
}

/**
 * A null videoPackages list becomes an empty list. Otherwise each entry is mapped in order, and
 * duplicates are kept. Genre is taken from the subtitle, and both texts go through sanitizeText.
 */
internal fun ContentMetadata.toKantarVideoMetadata(): KantarVideoMetadata {
    return KantarVideoMetadata(
        id = id,
        analyticsId = analyticsId,
        channelAnalyticsId = channelAnalyticsId,
        channelName = channelName,
        delineationId = delineationId,
        title = sanitizeText(title),
        genre = sanitizeText(subtitle),
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        airDate = airDate,
        videoPackage = videoPackages?.map { mapVideoPackage(it) } ?: emptyList(),
    )
}
