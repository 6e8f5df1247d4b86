/*
 * Produces the Auditel form of the Comscore metadata for a loaded stream: a content metadata
 * object chosen by stream type, and a factory that builds ad metadata for each ad and break. VOD
 * content gets duration, media format, media type, episode title and station data. Every other
 * stream type is treated as live and gets station data and fixed labels. The station code and
 * title are looked up in the configured station mappings by delineationId, then channelCode.
 * Without a stations config they come from stationCodeMap or channelName. Missing values become
 * AUDITEL_DEFAULT_ASSET_NAME.
 */
package com.veltavo.adtech.sdk.comscore.domain.auditel

import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.extensions.isNotNullOrBlank
import com.veltavo.adtech.common.extensions.sanitize
import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.models.VideoMetadata
import com.veltavo.adtech.core.models.VideoMetadata.VideoType
import com.veltavo.adtech.sdk.comscore.ComscoreMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata.MediaFormat
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata.MediaType
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreAdMetadataFactory
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreAdMetadataImpl
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreLiveContentMetadataImpl
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreVodContentMetadataImpl
import com.veltavo.adtech.sdk.comscore.plugin.ComscorePlugin

internal fun buildAuditelMetadata(
    loadedMetadata: ComscorePlugin.LoadedMetadata,
    videoMetadata: VideoMetadata,
    config: ComscoreMetadata,
    playerDims: PlayerDimensions,
): Pair<ComscoreContentMetadata, ComscoreAdMetadataFactory> {
    // Only AssetType.VOD takes the VOD path; any other stream type builds live metadata.
    val contentMetadata = when (loadedMetadata.streamType) {
        AssetType.VOD -> loadedMetadata.buildVodContentMetadata(
            userId = loadedMetadata.videoId,
            videoMetadata = videoMetadata,
            config = config,
            playerDimensions = playerDims,
        )
        else -> videoMetadata.buildLiveContentMetadata(
            userId = loadedMetadata.videoId,
            config = config,
            playerDimensions = playerDims,
        )
    }
    // The factory captures the stream type and config.site. uniqueId is the sanitized copyCode
    // from the ad's source metadata, or "-1" when that chain yields null.
    val adMetadataFactory = ComscoreAdMetadataFactory { adData, adBreak ->
        ComscoreAdMetadataImpl(
            ad = adData,
            adBreak = adBreak,
            streamType = loadedMetadata.streamType,
            siteId = config.site,
            uniqueId = adData.adSourceMetadata?.copyCode.sanitize() ?: "-1",
        )
    }
    return contentMetadata to adMetadataFactory
}

private fun VideoMetadata.buildLiveContentMetadata(
    userId: String?,
    playerDimensions: PlayerDimensions,
    config: ComscoreMetadata,
): ComscoreLiveContentMetadataImpl {
    // Passing isLive = true makes a missing mapping fall back to defaultStationCodeForLive instead
    // of the VOD default.
    val stationCode = getStationCode(config, isLive = true)
    val stationName = getStationTitle(config.stationConfig)
    // The live labels are fixed: oce_odt is "live", oce_ctl is the placeholder, and ns_vsite is
    // config.vSite or the placeholder when that is null.
    return ComscoreLiveContentMetadataImpl(
        videoMetadata = this,
        comscoreMetadata = config,
        playerDims = playerDimensions,
        stationCode = stationCode,
        stationTitle = stationName,
        customLabels = mapOf(
            AUDITEL_OCE_BPF to AuditelMappers.mapDistributionPlatform(config.deviceType),
            AUDITEL_OCE_ODT to AUDITEL_LIVE_TAG,
            AUDITEL_OCE_CTL to AUDITEL_DEFAULT_ASSET_NAME,
            AUDITEL_NS_VSITE to (config.vSite ?: AUDITEL_DEFAULT_ASSET_NAME),
        ),
    )
}

private fun ComscorePlugin.LoadedMetadata.buildVodContentMetadata(
    userId: String?,
    videoMetadata: VideoMetadata,
    config: ComscoreMetadata,
    playerDimensions: PlayerDimensions,
): ComscoreVodContentMetadataImpl {

    // length is the duration in milliseconds, or 0 when contentDuration is null.
    val contentDuration = contentDuration?.millis?.toLong() ?: 0L
    // mediaFormat stays null when videoType is null or has no mapping.
    val mediaFormat = videoMetadata.videoType?.getMediaFormat()

    // The local contentDuration shadows the property, so getMediaTypeVod reads
    // this.contentDuration, and a missing duration is compared as Duration(0L). contentId is an
    // empty string when userId is null.
    return ComscoreVodContentMetadataImpl(
        contentId = userId.orEmpty(),
        videoMetadata = videoMetadata,
        comscoreMetadata = config,
        playerDims = playerDimensions,
        episodeTitle = videoMetadata.episodeTitle ?: AUDITEL_DEFAULT_ASSET_NAME,
        mediaFormat = mediaFormat,
        stationCode = videoMetadata.getStationCode(config),
        mediaType = getMediaTypeVod(this.contentDuration ?: Duration(0L)),
        length = contentDuration,
        stationTitle = videoMetadata.getStationTitle(config.stationConfig),
        customLabels = mapOf(
            AUDITEL_OCE_BPF to AuditelMappers.mapDistributionPlatform(config.deviceType),
            AUDITEL_OCE_ODT to AUDITEL_VOD_TAG, //content type - live or VOD
            AUDITEL_OCE_CTL to (videoMetadata.episodeTitle ?: AUDITEL_DEFAULT_ASSET_NAME),
            AUDITEL_NS_ST_TDT to AUDITEL_DEFAULT_ASSET_NAME,
            AUDITEL_NS_ST_TTM to AUDITEL_DEFAULT_ASSET_NAME
        ),
    )
}

/**
 * Convert VideoType to media format.
 * This value is not set if [VideoMetadata.videoType] is not provided
 **/
private fun VideoType.getMediaFormat(): MediaFormat? = when (this) {
    // EPISODE and STANDALONE both count as full content, CLIP as partial content, and any other
    // type has no format.
    VideoType.EPISODE,
    VideoType.STANDALONE, -> MediaFormat.FULL_CONTENT_GENERIC
    VideoType.CLIP -> MediaFormat.PARTIAL_CONTENT_GENERIC
    else -> null
}

private fun getMediaTypeVod(contentDuration: Duration): MediaType {
    // The comparison is strict, so a duration exactly equal to SHORT_FORM_CUTOFF counts as short
    // form.
    return if (contentDuration > ComscoreContentMetadata.SHORT_FORM_CUTOFF) {
        MediaType.LONG_FORM_ON_DEMAND
    } else {
        MediaType.SHORT_FORM_ON_DEMAND
    }
}

@Suppress("MagicNumber")
private fun VideoMetadata.getStationCode(config: ComscoreMetadata, isLive: Boolean = false): String {
    // When stationConfig is present, this branch never yields null. It returns the mapped code,
    // else the live or VOD default, else the placeholder. So stationCodeMap is read only when
    // stationConfig is null.
    return config.stationConfig?.let { stationConfig ->
        val mappingId = when {
            // delineationId comes before channelCode, and blank values are skipped. For example,
            // delineationId "" with channelCode "abc" looks up id "abc".
            delineationId.isNotNullOrBlank() -> delineationId
            channelCode.isNotNullOrBlank() -> channelCode
            else -> {
                null
            }
        }
        // Only the first mapping whose id equals the chosen id is used. When none matches, or no
        // id was chosen, the default for the stream kind applies.
        val stationCode = mappingId?.let {
            config.stationConfig?.stationMappings?.firstOrNull { it.id == mappingId }?.stationCode
        }
            ?: if (isLive) {
                config.stationConfig?.defaultStationCodeForLive
            } else {
                config.stationConfig?.defaultStationCodeForVod
            }
        stationCode ?: AUDITEL_DEFAULT_ASSET_NAME
    } ?: run {
        // Without a stationConfig, the code comes from stationCodeMap keyed by channelAlternateId.
        // It is the placeholder when the map is null or the key is absent.
        config.stationCodeMap?.get(channelAlternateId)
    } ?: AUDITEL_DEFAULT_ASSET_NAME
}

/**
 * Uses the same id order as getStationCode but has no live or VOD defaults. With stationConfig
 * present, a missing id, a missing match or a null title gives the placeholder. channelName is
 * used only when stationConfig is null.
 */
private fun VideoMetadata.getStationTitle(stationConfig: ComscoreMetadata.StationsConfig?) =
    stationConfig?.let {
        val mappingId = when {
            delineationId.isNotNullOrBlank() -> delineationId
            channelCode.isNotNullOrBlank() -> channelCode
            else -> return@let AUDITEL_DEFAULT_ASSET_NAME
        }
        stationConfig.stationMappings.find { it.id == mappingId }?.stationTitle ?: AUDITEL_DEFAULT_ASSET_NAME
    } ?: channelName ?: AUDITEL_DEFAULT_ASSET_NAME

private const val AUDITEL_VOD_PLAYLIST_NAME = "Discovery VOD"
private const val AUDITEL_LIVE_TAG: String = "live"
private const val AUDITEL_VOD_TAG: String = "vod"
private const val AUDITEL_DEFAULT_LIVE_PLAYLIST_NAME: String = "Discovery Live"
/**
 * oce_bpf carries the distribution platform, oce_odt the content type and oce_ctl the content
 * title.
 */
private const val AUDITEL_OCE_BPF = "oce_bpf"
private const val AUDITEL_OCE_ODT = "oce_odt"
private const val AUDITEL_OCE_CTL = "oce_ctl"

// Sent in place of undefined values
internal const val AUDITEL_DEFAULT_ASSET_NAME = "*null"
/**
 * ns_st_tdt and ns_st_ttm are sent only for VOD, and always with the placeholder value.
 */
private const val AUDITEL_NS_ST_TDT = "ns_st_tdt"
private const val AUDITEL_NS_ST_TTM = "ns_st_ttm"
/**
 * ns_vsite is sent only for live content.
 */
private const val AUDITEL_NS_VSITE = "ns_vsite"
