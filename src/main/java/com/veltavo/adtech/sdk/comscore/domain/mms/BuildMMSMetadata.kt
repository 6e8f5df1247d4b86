/*
 * Builds content metadata and an ad-metadata factory for the MMS label set. buildMMSMetadata first
 * assembles shared labels (client number, device id, site labels and an optional origin code). It
 * then dispatches on stream type to the VOD or live builder, each of which adds mms_auto and
 * mms_tid. The factory closes over the resulting content metadata, so each ad's labels are the
 * full content labels plus ad identifiers. Absent values are written as the literal "*null".
 */
package com.veltavo.adtech.sdk.comscore.domain.mms

import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.common.extensions.sanitizeId
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.PlaybackStartedBy
import com.veltavo.adtech.core.models.VideoMetadata
import com.veltavo.adtech.sdk.comscore.ComscoreMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreLiveContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreVodContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreAdMetadataFactory
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreAdMetadataImpl
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreLiveContentMetadataImpl
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreVodContentMetadataImpl
import com.veltavo.adtech.sdk.comscore.plugin.ComscorePlugin

internal fun buildMMSMetadata(
    loadedMetadata: ComscorePlugin.LoadedMetadata,
    videoMetadata: VideoMetadata,
    sessionMetadata: AdTechSession,
    config: ComscoreMetadata,
    playerDims: PlayerDimensions
): Pair<ComscoreContentMetadata, ComscoreAdMetadataFactory> {

    // The mms_values label is added only for this one channel code; a missing channelAnalyticsId
    // renders as "origcode=0".
    val originId = if (videoMetadata.channelCode == "telia") {
        mapOf("mms_values" to "origcode=${videoMetadata.channelAnalyticsId ?: 0}")
    } else {
        emptyMap()
    }
    // Map plus lets right-hand keys win on duplicates. For example, clientNumber 42 and a null
    // site give "mms_clnr" to "42" and "ns_site" to "*null".
    val customLabels = originId + mapOf(
        "mms_clnr" to (config.clientNumber?.toString() ?: "*null"),
        "mms_deviceid" to mapDeviceId(config.deviceType, sessionMetadata.advertisingId),
        "ns_site" to (config.site ?: "*null"),
        "ns_vsite" to (config.vSite ?: "*null"),
        "mms_subsite" to (config.subSite ?: "*null")
    )
    // Only VOD uses the VOD builder; every other AssetType is treated as live, and the live
    // builder ignores loadedMetadata entirely.
    val contentMetadata = when (loadedMetadata.streamType) {
        AssetType.VOD -> buildVodContentMetadata(
            loadedMetadata,
            videoMetadata,
            sessionMetadata,
            config,
            customLabels,
            playerDims
        )
        else -> buildLiveContentMetadata(
            videoMetadata,
            sessionMetadata,
            config,
            customLabels,
            playerDims
        )
    }
    // The labels come from contentMetadata.customLabels, so ads inherit mms_auto and mms_tid as
    // well as the shared labels. The ad keys are added last and would override content keys of the
    // same name.
    val factory = ComscoreAdMetadataFactory { ad: Ad, adBreak: AdBreak
        ->
        val values = contentMetadata.customLabels + mapOf(
            "mms_adid" to (ad.adSourceMetadata?.adId ?: "*null"),
            "mms_campaignid" to (ad.adSourceMetadata?.campaignId ?: "*null"),
            "mms_customadid" to (ad.adSourceMetadata?.copyCode ?: "*null")
        )
        // Unlike the generic path, this passes config.site and the merged label map.
        ComscoreAdMetadataImpl(
            ad,
            adBreak,
            loadedMetadata.streamType,
            config.site,
            values
        )
    }
    return contentMetadata to factory
}

private fun buildVodContentMetadata(
    loadedMetadata: ComscorePlugin.LoadedMetadata,
    videoMetadata: VideoMetadata,
    sessionMetadata: AdTechSession,
    config: ComscoreMetadata,
    customLabels: Map<String, String>,
    playerDims: PlayerDimensions
): ComscoreVodContentMetadata {
    // This when has no else branch, so any new PlaybackStartedBy value must be mapped here before
    // this compiles.
    val auto = when (loadedMetadata.playbackStartedBy) {
        PlaybackStartedBy.CONTINUOUS -> "yes"
        PlaybackStartedBy.AUTO -> "yes"
        PlaybackStartedBy.USER_INITIATED -> "no"
        PlaybackStartedBy.END_CARD -> "no"
    }
    // A null user counts as not authorized. Authorized users always get the fixed "000000"; others
    // get analyticsId, or "N/A" when it is missing.
    val id = if (sessionMetadata.user?.isAuthorized() == true) {
        "000000"
    } else {
        videoMetadata.analyticsId ?: "N/A"
    }
    // Only EPISODE and TRAILER get specific formats; every other video type falls back to generic
    // full content.
    val mediaFormat = when (videoMetadata.videoType) {
        VideoMetadata.VideoType.EPISODE -> ComscoreContentMetadata.MediaFormat.FULL_CONTENT_EPISODE
        VideoMetadata.VideoType.TRAILER -> ComscoreContentMetadata.MediaFormat.PREVIEW_EPISODE
        else -> ComscoreContentMetadata.MediaFormat.FULL_CONTENT_GENERIC
    }
    val values = customLabels + mapOf(
        "mms_auto" to auto,
        "mms_tid" to id
    )
    return ComscoreVodContentMetadataImpl(
        contentId = loadedMetadata.videoId,
        videoMetadata = videoMetadata,
        comscoreMetadata = config,
        playerDims = playerDims,
        mediaFormat = mediaFormat,
        mediaType = getMediaTypeVod(loadedMetadata.contentDuration ?: Duration(0L)),
        length = loadedMetadata.contentDuration?.toLong() ?: 0L,
        customLabels = values
    )
}

/**
 * This uses the same strictly-greater cutoff rule as the generic path, so a duration equal to the
 * cutoff is short form.
 */
private fun getMediaTypeVod(duration: Duration) =
    if (duration > ComscoreContentMetadata.SHORT_FORM_CUTOFF) {
        ComscoreContentMetadata.MediaType.LONG_FORM_ON_DEMAND
    } else {
        ComscoreContentMetadata.MediaType.SHORT_FORM_ON_DEMAND
    }

private fun buildLiveContentMetadata(
    videoMetadata: VideoMetadata,
    sessionMetadata: AdTechSession,
    metadata: ComscoreMetadata,
    customLabels: Map<String, String>,
    playerDims: PlayerDimensions
): ComscoreLiveContentMetadata {
    val isUserAuthorized = sessionMetadata.user?.isAuthorized() == true
    // On live streams the channel name is sent only for authorized users, and mms_auto is always
    // "no".
    val id = if (isUserAuthorized) videoMetadata.channelName ?: "*null" else "*null"
    val values = customLabels + mapOf(
        "mms_auto" to "no",
        "mms_tid" to id
    )
    return ComscoreLiveContentMetadataImpl(
        videoMetadata = videoMetadata,
        comscoreMetadata = metadata,
        customLabels = values,
        playerDims = playerDims
    )
}

/**
 * A real id is sent only for FireTablet or Android with a non-null advertising id. If sanitizeId
 * returns null, the value also falls back to "*null".
 */
private fun mapDeviceId(deviceType: DeviceType, advertisingId: String?) =
    if ((deviceType is DeviceType.FireTablet || deviceType is DeviceType.Android) &&
        advertisingId != null
    ) {
        advertisingId.sanitizeId() ?: "*null"
    } else {
        "*null"
    }
