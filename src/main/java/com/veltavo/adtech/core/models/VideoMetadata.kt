/*
 * Holds what the SDK knows of the playing video, taken from the app's content metadata. Every
 * field is nullable or has a default (zero duration and start position, empty lists), so a partial
 * description still builds. The show and episode titles only return the content's own title and
 * subtitle. CorePlaybackPosition is sealed, so an exhaustive when over it must handle all four
 * start points.
 */
package com.veltavo.adtech.core.models

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import java.util.Date

/** What the SDK knows of the video playing, from the app's content metadata. */
data class VideoMetadata(
    val analyticsId: String? = null,
    val airDate: Date? = null,
    val channelAnalyticsId: String? = null,
    val channelAlternateId: String? = null,
    val channelCode: String? = null,
    val channelId: String? = null,
    val channelName: String? = null,
    val duration: Duration = Duration(0L),
    val episodeNumber: Int? = null,
    val episodeSubtitle: String? = null,
    val genres: List<String> = emptyList(),
    val airingStartTime: AdContext? = null,
    val airingEndTime: AdContext? = null,
    val seasonNumber: Int? = null,
    val showAnalyticsId: String? = null,
    val title: String? = null,
    val startPosition: AdContext = AdContext(0L),
    val videoPackages: List<VideoPackage> = emptyList(),
    val videoType: VideoType? = null,
    val isForKids: Boolean? = null,
    val ratings: List<VideoRating> = emptyList(),
    val initialPlaybackPosition: CorePlaybackPosition? = null,
    val delineationId: String? = null,
) {
    /** The show's title: the content's title. */
    val showTitle: String?
        get() = title

    /** The episode's title: the content's subtitle. */
    val episodeTitle: String?
        get() = episodeSubtitle

    enum class VideoPackage { FREE, REGISTERED, OTHER }

    enum class VideoType { EPISODE, STANDALONE, FOLLOW_UP, TRAILER, CLIP, LIVE, LISTING }
}

enum class VideoRating { G, PG, TvY, TvY7, TvY7Fv, Unrated }

/** Where a playback starts or is asked to move to. */
sealed class CorePlaybackPosition {
    /**
     * A start point given as an explicit position on the stream.
     */
    data class StreamPosition(val position: AdContext) : CorePlaybackPosition()

    /**
     * Carries no position: the stream's own start marks the place.
     */
    data object StreamStart : CorePlaybackPosition()

    data object LiveEdge : CorePlaybackPosition()

    /**
     * Holds its position as an AdContext just as StreamPosition does; only the case tells the two
     * apart.
     */
    data class LiveUtc(val position: AdContext) : CorePlaybackPosition()
}
