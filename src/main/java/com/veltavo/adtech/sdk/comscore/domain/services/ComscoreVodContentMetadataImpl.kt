/*
 * Assembles the Comscore on-demand content metadata for one video from a content id, the video
 * metadata, the Comscore settings and the player dimensions. Most values are constructor defaults
 * computed from earlier parameters, so a caller can replace any of them. The classification and
 * station fields default to the literal string "*null". Season, episode and airing values are
 * formatted here, with the airing date and time read in UTC by the helpers beside this class. The
 * distribution model is derived from this object on each read.
 */
package com.veltavo.adtech.sdk.comscore.domain.services

import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.core.models.VideoMetadata
import com.veltavo.adtech.sdk.comscore.ComscoreMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata.DeliveryMode
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata.DistributionModel
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata.MediaFormat
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata.MediaType
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreVodContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.toDistributionModel

internal class ComscoreVodContentMetadataImpl(
    contentId: String,
    videoMetadata: VideoMetadata,
    comscoreMetadata: ComscoreMetadata,
    playerDims: PlayerDimensions,
    override val publisherName: String = comscoreMetadata.publisherName,
    override val programTitle: String? = videoMetadata.showTitle,
    override val episodeTitle: String? = videoMetadata.episodeTitle,
    override val dictionaryClassificationC3: String = "*null",
    override val dictionaryClassificationC4: String = "*null",
    override val dictionaryClassificationC6: String = "*null",
    override val mediaFormat: MediaFormat? = null,
    override val stationCode: String = "*null",
    override val mediaType: MediaType = videoMetadata.duration.getMediaType(),
    override val deliveryMode: DeliveryMode = DeliveryMode.ON_DEMAND,
    override val length: Long = videoMetadata.duration.toMillis(),
    override val stationTitle: String? = "*null",
    customLabels: Map<String, String> = mapOf(),
) : ComscoreVodContentMetadata {

    private val metadata = videoMetadata

    override val uniqueId: String = contentId
    override val videoDimensions: PlayerDimensions = playerDims

    /**
     * Zero-padded to two digits, so season 3 becomes "03", while 12 or 123 stay as they are; a
     * missing season stays null.
     */
    override val episodeSeasonNumber: String? = videoMetadata.seasonNumber?.toString()?.padStart(2, '0')
    /**
     * Padded to three digits, so episode 7 becomes "007".
     */
    override val episodeNumber: String? = videoMetadata.episodeNumber?.toString()?.padStart(3, '0')
    override val classifyAsCompleteEpisode = videoMetadata.videoType == VideoMetadata.VideoType.EPISODE
    override val programId = videoMetadata.showAnalyticsId
    override val tvAiringDate = videoMetadata.airDate?.toComscoreDate()
    override val tvAiringTime = videoMetadata.airDate?.toComscoreTime()
    /**
     * The digital airing repeats the TV airing values, so both are null when the video has no air
     * date.
     */
    override val digitalAiringDate = tvAiringDate
    override val digitalAiringTime = tvAiringTime

    /**
     * The "name" entry is added last, so it replaces any "name" key in the given labels.
     */
    override val customLabels: Map<String, String> = customLabels + mapOf(
        "name" to comscoreMetadata.playerName
    )

    /**
     * This value is not stored: toDistributionModel runs on this object every time the property is
     * read.
     */
    override val distributionModel: DistributionModel
        get() = this.toDistributionModel()
}
