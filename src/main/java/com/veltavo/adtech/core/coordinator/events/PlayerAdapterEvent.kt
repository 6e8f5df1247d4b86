package com.veltavo.adtech.core.coordinator.events

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.models.PlaybackStartType
import com.veltavo.adtech.core.models.PlayerError
import com.veltavo.adtech.core.models.SeekInitiator
import com.veltavo.adtech.core.models.StreamProviderType
import com.veltavo.adtech.core.models.TextTrackInfo
import com.veltavo.adtech.core.models.VideoMetadata

/**
 * What the player adapter tells the coordinator: the user's session, each stream's request and loaded metadata, and
 * the player's events during the stream, each at the playhead ([adContext]) it happened at.
 */
sealed class PlayerAdapterEvent {
    /** Where the playhead was; null for the events that come before a stream plays. */
    open val adContext: AdContext?
        get() = null

    data class SessionMetadataEvent(val sessionMetadata: AdTechSession) : PlayerAdapterEvent()

    data class ContentMetadataRequested(
        val isLive: Boolean,
        val videoId: String,
        val playbackId: String,
        val playbackType: PlaybackStartType,
        val dynContentMode: AssetType,
    ) : PlayerAdapterEvent()

    data class StreamRequested(
        val isLive: Boolean,
        val videoId: String,
        val playbackId: String,
        val playbackType: PlaybackStartType,
        val dynContentMode: AssetType,
    ) : PlayerAdapterEvent()

    /** The stream's metadata and its ad timeline (null when the stream has none) are known. */
    data class LoadedMetadata(
        val videoMetadata: VideoMetadata,
        val timeline: AdTechTimeline?,
        val streamProviderInfo: StreamProviderType?,
        val playbackType: PlaybackStartType,
        val assetType: AssetType,
        val playlistId: String?,
        val clientStreamType: String?,
    ) : PlayerAdapterEvent()

    /** The playhead moved without the player playing (the player left before the stream loaded). */
    data class PlayheadUpdated(override val adContext: AdContext) : PlayerAdapterEvent()

    data class PlaybackStarted(override val adContext: AdContext, val videoStartupTimeMs: Duration) : PlayerAdapterEvent()

    data class Started(override val adContext: AdContext) : PlayerAdapterEvent()

    data class Resumed(override val adContext: AdContext) : PlayerAdapterEvent()

    data class Paused(override val adContext: AdContext) : PlayerAdapterEvent()

    data class Buffering(override val adContext: AdContext) : PlayerAdapterEvent()

    data class Seeking(override val adContext: AdContext) : PlayerAdapterEvent()

    data class Seeked(override val adContext: AdContext) : PlayerAdapterEvent()

    /** The playhead advanced while playing. */
    data class PlaybackProgress(override val adContext: AdContext) : PlayerAdapterEvent()

    data class Completed(override val adContext: AdContext) : PlayerAdapterEvent()

    data class Exiting(override val adContext: AdContext) : PlayerAdapterEvent()

    data class Error(override val adContext: AdContext, val error: PlayerError) : PlayerAdapterEvent()

    data class AdStarted(override val adContext: AdContext) : PlayerAdapterEvent()

    /** Someone asked to move the playhead to [seekPosition]. */
    data class SeekRequested(
        override val adContext: AdContext,
        val seekPosition: AdContext,
        val seekInitiator: SeekInitiator,
    ) : PlayerAdapterEvent()

    data class SeekableRange(override val adContext: AdContext, val startTime: AdContext, val endTime: AdContext) :
        PlayerAdapterEvent()

    data class TextTrackChanged(override val adContext: AdContext, val textTrackInfo: TextTrackInfo) : PlayerAdapterEvent()

    data class AudioTrackChanged(override val adContext: AdContext, val audioTrackLanguage: String) : PlayerAdapterEvent()
}

/** The user's interactions with an ad, as the coordinator takes them. */
sealed class AdCoordinatorEvent : PlayerAdapterEvent() {
    /** The user clicked the playing ad's link. */
    data class AdClick(override val adContext: AdContext) : AdCoordinatorEvent()
}

/** [AdCoordinatorEvent] under the name the adapter's mapping gives it. */
object AdInteractionEvent {
    typealias AdClick = AdCoordinatorEvent.AdClick
}
