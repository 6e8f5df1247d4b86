package com.veltavo.adtech.sdk.comscore.domain.models

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.PlayerDimensions
import java.util.concurrent.TimeUnit

/**
 * Content metadata reported to Comscore. uniqueId, length and distributionModel have defaults
 * ("*null", 0 and TV_AND_ONLINE) that implementations may override. Every other member must be
 * supplied by each implementation.
 */
sealed interface ComscoreContentMetadata {
    companion object {
        /**
         * Kept in the companion so every implementation shares one ten-minute Duration.
         */
        val SHORT_FORM_CUTOFF = Duration(10, TimeUnit.MINUTES) // Ten minutes cutoff
    }

    /**
     * The live implementation always reports LINEAR.
     */
    enum class DeliveryMode {
        ON_DEMAND, LINEAR
    }

    /**
     * The live implementation pairs LIVE with DeliveryMode.LINEAR.
     */
    enum class MediaType {
        SHORT_FORM_ON_DEMAND, LONG_FORM_ON_DEMAND, LIVE
    }

    enum class MediaFormat {
        FULL_CONTENT_GENERIC, PARTIAL_CONTENT_GENERIC, FULL_CONTENT_EPISODE, PREVIEW_EPISODE
    }

    /**
     * When an implementation does not override distributionModel, it reports TV_AND_ONLINE.
     */
    enum class DistributionModel {
        TV_AND_ONLINE, EXCLUSIVELY_ONLINE
    }

    //    Variable allows you to set a unique identifier for your media.
    val uniqueId: String
        get() = "*null"

    //    Variable allows you to set custom information to your media content.
    val customLabels: Map<String, String>

    //    Variable allows you to set the media’s stream type for ondemand or live.
    val deliveryMode: DeliveryMode

    //    Variable allows you to set a numeric value from the length of the stream.
    val length: Long
        get() = 0L

    //    [Enum allowed values: SHORT_FORM_ON_DEMAND OR LONG_FORM_ON_DEMAND OR LIVE]
    val mediaType: MediaType

    //    [Enum allowed values: FULL_CONTENT_GENERIC OR PARTIAL_CONTENT_GENERIC
    //    OR FULL_CONTENT_EPISODE OR PREVIEW_EPISODE] Variable allows you to set the media’s multiple states for type of media.
    val mediaFormat: MediaFormat?

    //    Variable allows you to set the distribution type for either TV and Online or Exclusively Online.
    //    [Allowed Values: TV_AND_ONLINE or EXCLUSIVELY_ONLINE]
    val distributionModel: DistributionModel
        get() = DistributionModel.TV_AND_ONLINE

    //    Variable allows you to set the multiple publishers per episode.
    val publisherName: String?

    //    Variable supplies the publisher’s name for network broadcasters.
    val stationTitle: String?

    //    Variable allows you to set the dictionary “c3” Tag - Comscore defined field.
    val dictionaryClassificationC3: String

    //    Variable allows you to set the dictionary “c4” Tag - Comscore defined field.
    val dictionaryClassificationC4: String

    //    Variable allows you to set the dictionary “c6” Tag - Comscore defined field.
    val dictionaryClassificationC6: String

    //    Variable allows you to set the call letters of the last TV broadcasting station.
    val stationCode: String

    //    Variable allows you to set the unique identifier provided for this specific episode by the publisher/station.
    val programId: String?

    val videoDimensions: PlayerDimensions
}
