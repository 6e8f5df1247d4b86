package com.veltavo.adtech.sdk.comscore.domain.models

/**
 * Adds episode, program and airing fields for on-demand content. The airing date and time are
 * absent when the video has no air date, and the episode and program text fields may be null.
 */
interface ComscoreVodContentMetadata : ComscoreContentMetadata {

    // Variable allows you to classify this media content as the full or partial episode as Injected via supplemental labels.
    val classifyAsCompleteEpisode: Boolean

    // Variable allows you to set the title of the episode.
    val episodeTitle: String?

    // Variable allows you to set the episode number of the media.
    val episodeNumber: String?

    // Variable allows you to set the season number of the media.
    val episodeSeasonNumber: String?

    // Variable allows you to set the digital network's date for airing media content.
    val digitalAiringDate: AiringDate?

    // Variable allows you to set the digital network's time for airing media content.
    val digitalAiringTime: AiringTime?

    // Variable allows you to set the television network's date for airing media content.
    val tvAiringDate: AiringDate?

    // Variable allows you to set the television network's time for airing media content.
    val tvAiringTime: AiringTime?

    // Variable allows you to set the name of the show that the media represents.
    val programTitle: String?

    data class AiringDate(
        val year: Int,
        val month: Int,
        val day: Int
    )

    /**
     * Holds hours and minutes with no seconds. Nothing here checks ranges, so callers must pass
     * valid clock values.
     */
    data class AiringTime(
        val hours: Int,
        val minutes: Int
    )
}

/** Content that aired on TV is distributed on TV and online; content with no TV airing only online. */
internal fun ComscoreVodContentMetadata.toDistributionModel(): ComscoreContentMetadata.DistributionModel =
    if (tvAiringDate != null) {
        ComscoreContentMetadata.DistributionModel.TV_AND_ONLINE
    } else {
        ComscoreContentMetadata.DistributionModel.EXCLUSIVELY_ONLINE
    }
