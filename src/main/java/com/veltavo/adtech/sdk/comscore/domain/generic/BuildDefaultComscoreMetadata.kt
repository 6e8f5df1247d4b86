/*
 * Builds the content metadata and the per-ad metadata factory used on the generic measurement
 * path, from the plugin's loaded metadata, the player size and caller-supplied custom labels. The
 * stream type decides three content values through the private helpers below: media type, delivery
 * mode and length. A missing content duration is treated as zero throughout.
 */
package com.veltavo.adtech.sdk.comscore.domain.generic

import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.sdk.comscore.ComscoreMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreAdMetadataFactory
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreAdMetadataImpl
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreVodContentMetadataImpl
import com.veltavo.adtech.sdk.comscore.plugin.ComscorePlugin

/**
 * Content metadata is always a ComscoreVodContentMetadataImpl, even for live streams; only
 * mediaType, deliveryMode and length change with the stream type. Missing show or episode titles
 * are sent as the literal "*null". The ad factory captures loadedMetadata, so every ad built later
 * carries the stream type known when this ran, with null as the fourth argument.
 */
internal fun buildDefaultComscoreMetadata(
    comscoreMetadata: ComscoreMetadata,
    loadedMetadata: ComscorePlugin.LoadedMetadata,
    playerDims: PlayerDimensions,
    customLabels: Map<String, String>
): Pair<ComscoreContentMetadata, ComscoreAdMetadataFactory> = ComscoreVodContentMetadataImpl(
    contentId = loadedMetadata.videoId,
    videoMetadata = loadedMetadata.videoMetadata,
    comscoreMetadata = comscoreMetadata,
    playerDims = playerDims,
    publisherName = comscoreMetadata.publisherName,
    programTitle = loadedMetadata.videoMetadata.showTitle ?: "*null",
    episodeTitle = loadedMetadata.videoMetadata.episodeTitle ?: "*null",
    mediaType = getMediaType(
        loadedMetadata.contentDuration ?: Duration(0L),
        loadedMetadata.streamType
    ),
    deliveryMode = getDeliveryType(loadedMetadata.streamType),
    length = getLength(loadedMetadata.contentDuration ?: Duration(0L), loadedMetadata.streamType),
    customLabels = customLabels
) to ComscoreAdMetadataFactory { ad: Ad, adBreak: AdBreak ->
    ComscoreAdMetadataImpl(
        ad,
        adBreak,
        loadedMetadata.streamType,
        null
    )
}

private fun getMediaType(duration: Duration, streamType: AssetType) =
    when (streamType) {
        // The comparison is strictly greater than, so a duration equal to the cutoff is short
        // form. A missing duration, mapped to zero by the caller, is also short form.
        AssetType.VOD -> if (duration > ComscoreContentMetadata.SHORT_FORM_CUTOFF) {
            ComscoreContentMetadata.MediaType.LONG_FORM_ON_DEMAND
        } else {
            ComscoreContentMetadata.MediaType.SHORT_FORM_ON_DEMAND
        }
        else -> ComscoreContentMetadata.MediaType.LIVE
    }

private fun getDeliveryType(streamType: AssetType) =
    when (streamType) {
        AssetType.VOD -> ComscoreContentMetadata.DeliveryMode.ON_DEMAND
        else -> ComscoreContentMetadata.DeliveryMode.LINEAR
    }

private fun getLength(duration: Duration, streamType: AssetType) =
    when (streamType) {
        // Non-VOD streams always report a length of 0, whatever duration was loaded.
        AssetType.VOD -> duration.toLong()
        else -> 0L
    }
