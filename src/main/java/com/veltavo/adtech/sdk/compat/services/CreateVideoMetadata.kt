/*
 * Translates the player's ContentMetadata into the ad SDK's VideoMetadata, and maps playback
 * positions in both directions. createVideoMetadata reads title, subtitle, season, episode, start
 * position and initial position from typed fields, and everything else from the loosely typed
 * extras map by string key. It checks each value's runtime type and falls back to null, an empty
 * list or a zero duration when a key is missing or holds another type. Small private mappers turn
 * strings into package, rating and video-type enums and player positions into core positions,
 * while mapToPlayerPlaybackPosition goes the other way.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.extensions.nullIfBlank
import com.veltavo.adtech.common.extensions.toBooleanOrNull
import com.veltavo.adtech.common.extensions.toStringOrNull
import com.veltavo.adtech.core.models.CorePlaybackPosition
import com.veltavo.adtech.core.models.VideoMetadata
import com.veltavo.adtech.core.models.VideoRating
import com.veltavo.player.common.core.TimeMs
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.utils.isDefined
import java.util.Date
import java.util.concurrent.TimeUnit

internal fun createVideoMetadata(contentMetadata: ContentMetadata): VideoMetadata {
    // extras may be null and every lookup below is null-safe, so without extras the air date and
    // airing times are null, the string lists are empty and the duration is zero.
    val extras: Map<String, Any?>? = contentMetadata.extras
    fun getString(key: String): String? = extras?.get(key).toStringOrNull()
    // Keeps only String elements, so a stored list of "Drama", 5 and null gives just "Drama"; any
    // non-List value gives an empty list.
    fun getStringList(metadataKey: String): List<String> {
        val value: Any? = extras?.get(metadataKey)
        return if (value is List<*>) {
            value.filterIsInstance<String>()
        } else {
            emptyList<String>()
        }
    }

    // Accepts a Date as is or a Long as epoch milliseconds; any other type, such as an Int or a
    // String, leaves airDate null.
    val airDate = extras?.get("AIR_DATE")?.let { airDate ->
        when (airDate) {
            is Date -> {
                airDate
            }

            is Long -> {
                Date(airDate)
            }

            else -> {
                null
            }
        }
    }
    val genres = getStringList("GENRES")
    val videoContentPackages = getStringList("VIDEO_CONTENT_PACKAGES")
    val ratings = getStringList("RATINGS")

    // Only a Long counts as milliseconds; a missing key and a non-Long value both give
    // Duration(0L), so an Int duration of 60000 becomes zero.
    val duration = extras?.get("VIDEO_DURATION_MILLISECS")
        ?.let { videoDuration ->
            if (videoDuration is Long) {
                Duration(videoDuration, TimeUnit.MILLISECONDS)
            } else {
                Duration(0L)
            }
        }
        ?: Duration(0L)

    // AIRING_START_TIME_MS takes precedence over PROGRAM_START_TIME_MS whenever isDefined holds
    // for it; if it is defined but not a Long, the result is null and the program key is not
    // consulted.
    val airingStartTime: AdContext? = if (extras?.get("AIRING_START_TIME_MS").isDefined) {
        extras?.get("AIRING_START_TIME_MS")
            ?.let { airingStartTime ->
                if (airingStartTime is Long) {
                    AdContext(airingStartTime, TimeUnit.MILLISECONDS)
                } else {
                    null
                }
            }
    } else {
        extras?.get("PROGRAM_START_TIME_MS")
            ?.let { airingStartTime ->
                if (airingStartTime is Long) {
                    AdContext(airingStartTime, TimeUnit.MILLISECONDS)
                } else {
                    null
                }
            }
    }

    // Same precedence as the start time: AIRING_END_TIME_MS first, and PROGRAM_END_TIME_MS only
    // when the airing key is not defined.
    val airingEndTime: AdContext? = if (extras?.get("AIRING_END_TIME_MS").isDefined) {
        extras?.get("AIRING_END_TIME_MS")
            ?.let { airingEndTime ->
                if (airingEndTime is Long) {
                    AdContext(airingEndTime, TimeUnit.MILLISECONDS)
                } else {
                    null
                }
            }
    } else {
        extras?.get("PROGRAM_END_TIME_MS")
            ?.let { airingEndTime ->
                if (airingEndTime is Long) {
                    AdContext(airingEndTime, TimeUnit.MILLISECONDS)
                } else {
                    null
                }
            }
    }

    val analyticsId = getString("ANALYTICS_ID")
    val channelAnalyticsId = getString("CHANNEL_ANALYTICS_ID")
    val channelAlternateId = getString("CHANNEL_ALTERNATE_ID")
    val channelCode = getString("CHANNEL_CODE")
    val channelId = getString("CHANNEL_ID")
    val channelName = getString("CHANNEL_NAME")
    val episodeNumber = contentMetadata.episodeNumber
    val episodeSubtitle = contentMetadata.subtitle.nullIfBlank()
    val seasonNumber = contentMetadata.seasonNumber
    val showAnalyticsId = getString("SHOW_ANALYTICS_ID")
    val title = contentMetadata.title.nullIfBlank()
    // Built with the single-argument AdContext constructor, unlike the extras times above, which
    // pass TimeUnit.MILLISECONDS explicitly.
    val startPosition = AdContext(contentMetadata.startPositionInMs)
    // Every package entry is kept, so the list length matches VIDEO_CONTENT_PACKAGES; unknown
    // names become OTHER rather than being dropped.
    val videoPackages = videoContentPackages.map { mapVideoPackage(it) }
    // An absent key and an unrecognized type string both end as a null videoType.
    val videoType = getString("VIDEO_CONTENT_TYPE")?.let { mapVideoType(it) }
    val isForKids = extras?.get("KIDS_CONTENT").toBooleanOrNull()
    // Ratings match exactly, case included, so "pg" or "TV-14" maps to Unrated; the list length is
    // preserved.
    val videoRatings = ratings.map { mapVideoRating(it) }
    val initialPlaybackPosition = mapPlaybackPosition(contentMetadata.initialPlaybackPosition)

    return VideoMetadata(
        analyticsId = analyticsId,
        airDate = airDate,
        channelAnalyticsId = channelAnalyticsId,
        channelAlternateId = channelAlternateId,
        channelCode = channelCode,
        channelId = channelId,
        channelName = channelName,
        duration = duration,
        episodeNumber = episodeNumber,
        episodeSubtitle = episodeSubtitle,
        genres = genres,
        airingStartTime = airingStartTime,
        airingEndTime = airingEndTime,
        seasonNumber = seasonNumber,
        showAnalyticsId = showAnalyticsId,
        title = title,
        startPosition = startPosition,
        videoPackages = videoPackages,
        videoType = videoType,
        isForKids = isForKids,
        ratings = videoRatings,
        initialPlaybackPosition = initialPlaybackPosition,
        delineationId = getString("delineation_id"),
    )
}

/**
 * Uppercases before matching, so "free" and "Free" both give FREE; every other value gives OTHER.
 */
private fun mapVideoPackage(videoPackageValue: String): VideoMetadata.VideoPackage {
    return when (videoPackageValue.uppercase()) {
        "FREE" -> VideoMetadata.VideoPackage.FREE
        "REGISTERED" -> VideoMetadata.VideoPackage.REGISTERED
        else -> VideoMetadata.VideoPackage.OTHER
    }
}

private fun mapVideoRating(rating: String): VideoRating {
    return when (rating) {
        "G" -> VideoRating.G
        "PG" -> VideoRating.PG
        "TV-Y" -> VideoRating.TvY
        "TV-Y7" -> VideoRating.TvY7
        "TV-Y7-FV" -> VideoRating.TvY7Fv
        else -> VideoRating.Unrated
    }
}

/**
 * Uppercases before matching, so "clip" gives CLIP; an unlisted value such as "MOVIE" gives null
 * rather than a default type.
 */
private fun mapVideoType(videoTypeValue: String): VideoMetadata.VideoType? {
    return when (videoTypeValue.uppercase()) {
        "EPISODE" -> VideoMetadata.VideoType.EPISODE
        "STANDALONE" -> VideoMetadata.VideoType.STANDALONE
        "FOLLOW_UP" -> VideoMetadata.VideoType.FOLLOW_UP
        "TRAILER" -> VideoMetadata.VideoType.TRAILER
        "CLIP" -> VideoMetadata.VideoType.CLIP
        "LIVE" -> VideoMetadata.VideoType.LIVE
        "LISTING" -> VideoMetadata.VideoType.LISTING
        else -> null
    }
}

/**
 * ContentPlaybackPosition and StreamPlaybackPosition both become StreamPosition, so which one it
 * came from is lost; any other PlaybackPosition subtype gives null.
 */
private fun mapPlaybackPosition(playbackPosition: PlaybackPosition): CorePlaybackPosition? {
    return when (playbackPosition) {
        is PlaybackPosition.LiveEdgePosition -> {
            CorePlaybackPosition.LiveEdge
        }

        is PlaybackPosition.StreamStartPosition -> {
            CorePlaybackPosition.StreamStart
        }

        is PlaybackPosition.ContentPlaybackPosition -> {
            CorePlaybackPosition.StreamPosition(
                AdContext(playbackPosition.positionMs),
            )
        }

        is PlaybackPosition.StreamPlaybackPosition -> {
            CorePlaybackPosition.StreamPosition(
                AdContext(playbackPosition.positionMs),
            )
        }

        is PlaybackPosition.LiveStreamPositionUtc -> {
            CorePlaybackPosition.LiveUtc(AdContext(playbackPosition.positionInUtcMs))
        }

        else -> {
            null
        }
    }
}

/**
 * Every StreamPosition maps back to StreamPlaybackPosition, so a ContentPlaybackPosition of 5000
 * ms round-trips to a StreamPlaybackPosition of 5000 ms. The when has no else, so a new
 * CorePlaybackPosition subtype needs a branch here.
 */
internal fun CorePlaybackPosition.mapToPlayerPlaybackPosition(): PlaybackPosition {
    return when (this) {
        is CorePlaybackPosition.StreamPosition -> PlaybackPosition.StreamPlaybackPosition(TimeMs(this.position.toMillis()))
        is CorePlaybackPosition.StreamStart -> PlaybackPosition.StreamStartPosition
        is CorePlaybackPosition.LiveEdge -> PlaybackPosition.LiveEdgePosition
        is CorePlaybackPosition.LiveUtc -> PlaybackPosition.LiveStreamPositionUtc(position.toMillis())
    }
}
