/*
 * Live-stream content metadata for Comscore, built from video and Comscore settings: identifiers
 * default to the channel id or the literal "*null", delivery is linear, the media type is live,
 * and the labels gain the player name.
 */
package com.veltavo.adtech.sdk.comscore.domain.services

import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.core.models.VideoMetadata
import com.veltavo.adtech.sdk.comscore.ComscoreMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreLiveContentMetadata

/**
 * distributionModel is not overridden, so live content always reports the interface default
 * TV_AND_ONLINE.
 */
class ComscoreLiveContentMetadataImpl(
    videoMetadata: VideoMetadata,
    comscoreMetadata: ComscoreMetadata,
    playerDims: PlayerDimensions,
    override val uniqueId: String = videoMetadata.channelId ?: "*null",
    override val dictionaryClassificationC3: String = "*null",
    override val dictionaryClassificationC4: String = "*null",
    override val dictionaryClassificationC6: String = "*null",
    override val stationCode: String = "*null",
    override val stationTitle: String? = "*null",
    customLabels: Map<String, String> = emptyMap(),
    override val mediaFormat: ComscoreContentMetadata.MediaFormat? = null,
    override val programId: String? = null
) : ComscoreLiveContentMetadata {
    /**
     * Starts at 0 and, being a var, can be changed after construction; the interface default is
     * also 0.
     */
    override var length: Long = 0L
    /**
     * Live content is always linear delivery with the LIVE media type, whatever the video metadata
     * says.
     */
    override val deliveryMode: ComscoreContentMetadata.DeliveryMode =
        ComscoreContentMetadata.DeliveryMode.LINEAR
    override val mediaType: ComscoreContentMetadata.MediaType = ComscoreContentMetadata.MediaType.LIVE
    override val publisherName: String? = comscoreMetadata.publisherName
    override val videoDimensions: PlayerDimensions = playerDims
    /**
     * The "name" entry is added last, so it replaces any "name" key passed in the given labels.
     */
    override val customLabels: Map<String, String> =
        customLabels + mapOf("name" to comscoreMetadata.playerName)
}
