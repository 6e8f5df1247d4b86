package com.veltavo.player.common.models

import com.veltavo.player.common.core.PlaybackType

/** What the app asks the player to load; [contentRating] is the rating shown as its playback starts. */
data class ContentMetadata(
    val id: String,
    val title: String? = null,
    val subtitle: String? = null,
    val artworkImageUrl: String? = null,
    val initialStreamMode: StreamMode = StreamMode.Vod,
    val initialPlaybackPosition: PlaybackPosition = PlaybackPosition.ContentPlaybackPosition(0L, null),
    val playbackContext: PlaybackContext? = null,
    val type: PlaybackType? = null,
    val loopPlaybackEnabled: Boolean = false,
    val extras: Map<String, Any?>? = null,
    val contentRating: String? = null,
    val episodeNumber: Int? = null,
    val seasonNumber: Int? = null,
) {
    /** [type] under the name its readers use. */
    val playbackType: PlaybackType? get() = type

    /** Where playback starts in the content, in milliseconds (0 unless it starts at a content or stream position). */
    val startPositionInMs: Long
        get() = when (val position = initialPlaybackPosition) {
            is PlaybackPosition.ContentPlaybackPosition -> position.positionMs
            is PlaybackPosition.StreamPlaybackPosition -> position.positionMs
            else -> 0L
        }
}

fun ContentMetadata.isUpNextContinuousPlayback(): Boolean =
    playbackType == PlaybackType.CONTINUOUS || playbackType == PlaybackType.CONFIRMED_CONTINUOUS

fun ContentMetadata.getArtWorkImageUrlOrNull(): String? = artworkImageUrl
