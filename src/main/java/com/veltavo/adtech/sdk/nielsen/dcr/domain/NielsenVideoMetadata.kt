/*
 * Carries the content, schedule and packaging facts for one playback. At construction it derives
 * the air-date string, the full-episode flag and the program metadata from those facts.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import com.veltavo.player.common.core.PlaybackType
import com.veltavo.player.common.models.StreamMode
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import java.util.Date

internal data class NielsenVideoMetadata  internal constructor(
    val streamMode: StreamMode,
    val playbackId: String,
    val contentId: String,
    val analyticsId: String?,
    val channelAnalyticsId: String?,
    val delineationId: String?,
    val channelAlternateId: String?,
    val showTitle: String?,
    val episodeTitle: String?,
    val programStartTime: LongValueWrapper?,
    val programEndTime: LongValueWrapper?,
    val airDate: Date?,
    val videoType: VideoType?,
    val videoPackages: List<VideoPackage>,
    val playbackType: PlaybackType?,
    val totalContentDuration: TimeMath?,
) {
    /**
     * A missing air date falls back to a fixed string in the same yyyyMMdd HH:mm:ss GMT layout.
     */
    val airDateAsString = airDate?.toNielsenString() ?: "19700101 00:00:00"
    /**
     * Any stream mode other than Channel counts as a full episode.
     */
    val isFullEpisode = (streamMode != StreamMode.Channel).toYesNoAbbreviation()
    /**
     * Computed once in the class body from constructor properties, so, like the two values above,
     * it is not part of the data class equals or copy comparison.
     */
    val programMetadata = toNielsenProgramMetadata(totalContentDuration = totalContentDuration)


    internal enum class VideoType {
        EPISODE,
        STANDALONE,
        CLIP,
        TRAILER,
        FOLLOW_UP,
        LIVE,
        LISTING,
    }

    internal enum class VideoPackage {
        FREE,
        REGISTERED,
        OTHER,
    }

}
