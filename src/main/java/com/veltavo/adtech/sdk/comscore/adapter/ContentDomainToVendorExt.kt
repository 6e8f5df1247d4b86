/*
 * Converts domain content metadata into Comscore's ContentMetadata by filling one builder and
 * calling build. The when branches on the live or VOD subtype, and has no else, so these two
 * subtypes must cover every ComscoreContentMetadata for it to compile. Both branches pass through
 * applyCommonContentMetadata for the shared fields. Each domain enum is turned into the integer
 * code the vendor builder expects by a private toVendor overload.
 */
package com.veltavo.adtech.sdk.comscore.adapter

import com.comscore.streaming.ContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreLiveContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreVodContentMetadata

/**
 * Converts content metadata to the vendor specific representation defined for Comscore SDK.
 */
@SuppressWarnings("LongMethod", "ReturnCount")
internal fun ComscoreContentMetadata.toVendor(
    builder: ContentMetadata.Builder = ContentMetadata.Builder()
): ContentMetadata = when (this) {
    is ComscoreLiveContentMetadata -> builder
        .applyCommonContentMetadata(this)
        .stationCode(stationCode)
        .stationTitle(stationTitle)
        .programId(programId)
        .build()

    is ComscoreVodContentMetadata -> builder
        .apply {
            // Airing date and time.
            tvAiringDate?.let { (year, month, day) ->
                dateOfTvAiring(year, month, day)
            }

            // Like the date above, a null time skips its builder call and leaves that field unset;
            // a non-null value is destructured by position, so its first component must be hours
            // and its second minutes.
            tvAiringTime?.let { (hours, minutes) ->
                timeOfTvAiring(hours, minutes)
            }

            digitalAiringDate?.let { (year, month, day) ->
                dateOfDigitalAiring(year, month, day)
            }

            digitalAiringTime?.let { (hours, minutes) ->
                timeOfDigitalAiring(hours, minutes)
            }

            // Inside apply, this is the builder, so the labelled this@toVendor is needed to pass
            // the domain metadata; the common fields go into the same builder as the airing
            // fields.
            applyCommonContentMetadata(this@toVendor)

            stationCode(stationCode)
            stationTitle(stationTitle)

            episodeTitle(episodeTitle)
            episodeNumber(episodeNumber)
            episodeSeasonNumber(episodeSeasonNumber)
            classifyAsCompleteEpisode(classifyAsCompleteEpisode)

            programTitle(programTitle)
            programId(programId)
        }
        .build()
}

/**
 * Shared by both branches of toVendor; it returns the same builder, which lets the live branch
 * keep chaining calls.
 */
private fun ContentMetadata.Builder.applyCommonContentMetadata(
    comscoreContentMetadata: ComscoreContentMetadata
): ContentMetadata.Builder = apply {
    uniqueId(comscoreContentMetadata.uniqueId)

    publisherName(comscoreContentMetadata.publisherName)

    // Unlike the other common fields, mediaFormat is optional here: when it is null, no media
    // format is set on the builder.
    comscoreContentMetadata.mediaFormat?.let {
        mediaFormat(it.toVendor())
    }

    mediaType(comscoreContentMetadata.mediaType.toVendor())

    length(comscoreContentMetadata.length)

    customLabels(comscoreContentMetadata.customLabels)

    distributionModel(comscoreContentMetadata.distributionModel.toVendor())

    dictionaryClassificationC3(comscoreContentMetadata.dictionaryClassificationC3)
    dictionaryClassificationC4(comscoreContentMetadata.dictionaryClassificationC4)
    dictionaryClassificationC6(comscoreContentMetadata.dictionaryClassificationC6)

    deliveryMode(comscoreContentMetadata.deliveryMode.toVendor())

    // Width and height come from one videoDimensions object and are passed as two separate
    // arguments.
    videoDimensions(
        comscoreContentMetadata.videoDimensions.width,
        comscoreContentMetadata.videoDimensions.height
    )
}

/**
 * Maps each constant to the integer code the vendor builder takes; the when has no else, so a new
 * enum constant will not compile until a code is added here, and the same holds for the mappers
 * below.
 */
@SuppressWarnings("MagicNumber")
private fun ComscoreContentMetadata.MediaType.toVendor(): Int = when (this) {
    ComscoreContentMetadata.MediaType.SHORT_FORM_ON_DEMAND -> 111
    ComscoreContentMetadata.MediaType.LONG_FORM_ON_DEMAND -> 112
    ComscoreContentMetadata.MediaType.LIVE -> 113
}

/**
 * The codes do not follow declaration order, for example PARTIAL_CONTENT_GENERIC gives 1004 while
 * the next constant gives 1002, so each constant must be matched by name.
 */
@SuppressWarnings("MagicNumber")
private fun ComscoreContentMetadata.MediaFormat.toVendor(): Int = when (this) {
    ComscoreContentMetadata.MediaFormat.FULL_CONTENT_GENERIC -> 1001
    ComscoreContentMetadata.MediaFormat.PARTIAL_CONTENT_GENERIC -> 1004
    ComscoreContentMetadata.MediaFormat.FULL_CONTENT_EPISODE -> 1002
    ComscoreContentMetadata.MediaFormat.PREVIEW_EPISODE -> 1008
}

@SuppressWarnings("MagicNumber")
private fun ComscoreContentMetadata.DistributionModel.toVendor(): Int = when (this) {
    ComscoreContentMetadata.DistributionModel.TV_AND_ONLINE -> 901
    ComscoreContentMetadata.DistributionModel.EXCLUSIVELY_ONLINE -> 902
}

@SuppressWarnings("MagicNumber")
private fun ComscoreContentMetadata.DeliveryMode.toVendor(): Int = when (this) {
    ComscoreContentMetadata.DeliveryMode.LINEAR -> 501
    ComscoreContentMetadata.DeliveryMode.ON_DEMAND -> 502
}
