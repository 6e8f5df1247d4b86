/*
 * Translates player-side inputs (playback events, seek requests, content metadata and seekable
 * ranges) into core PlayerAdapterEvent and AdCoordinatorEvent values. Nearly every mapping takes
 * its adContext from the Playhead passed in, so the caller's playhead, not the event, supplies the
 * position. Most mappers are member extensions, so callers must run them in scope of this use
 * case. The generic PlaybackEvent mapper sends Playing to Resumed and sends StreamSelectedEvent to
 * PlaybackStarted with a startup time of zero. It returns null for any subtype it does not list,
 * so callers must be ready to drop those events.
 */
package com.veltavo.adtech.sdk.compat.adapter.usecases

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.coordinator.events.AdCoordinatorEvent
import com.veltavo.adtech.core.coordinator.events.PlayerAdapterEvent
import com.veltavo.adtech.core.models.PlayerError
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.sdk.compat.AdTechCompatSeekRequest
import com.veltavo.adtech.sdk.compat.adapter.MapPlayerAdapterEventsUseCase
import com.veltavo.adtech.sdk.compat.adapter.Playhead
import com.veltavo.adtech.sdk.compat.services.createVideoMetadata
import com.veltavo.adtech.sdk.compat.services.toCoreDomain
import com.veltavo.adtech.sdk.playerservices.clientStreamType
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.events.PlaybackStartedEvent
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.StreamInfo

internal class MapPlayerAdapterEventsUseCaseImpl : MapPlayerAdapterEventsUseCase {
    /**
     * The destination passes through unchanged as the seek position, and the initiator is
     * converted to its core form.
     */
    override fun AdTechCompatSeekRequest.toPlayerAdapterEvent(
        playhead: Playhead,
    ): PlayerAdapterEvent.SeekRequested =
        PlayerAdapterEvent.SeekRequested(
            adContext = playhead.adContext,
            seekPosition = destination,
            seekInitiator = seekInitiator.toCoreDomain(),
        )

    /**
     * When providedStreamInfo is null, the provider and playlistId come out null. assetType calls
     * toCoreDomain on a possibly null stream mode, so that extension itself decides what null
     * becomes. clientStreamType is null when no stream was requested.
     */
    override fun createLoadedMetadataAdapterEvent(
        contentMetadata: ContentMetadata,
        requestedStream: Playable?,
        providedStreamInfo: StreamInfo?,
        timeline: AdTechTimeline?,
    ): PlayerAdapterEvent.LoadedMetadata =
        PlayerAdapterEvent.LoadedMetadata(
            videoMetadata = createVideoMetadata(contentMetadata),
            timeline = timeline,
            streamProviderInfo = providedStreamInfo?.provider?.toCoreDomain(),
            playbackType = contentMetadata.playbackType.toCoreDomain(),
            assetType = providedStreamInfo?.streamMode.toCoreDomain(),
            playlistId = providedStreamInfo?.playlistId,
            clientStreamType = requestedStream?.clientStreamType,
        )

    /**
     * isLive and dynContentMode both come from the playable's initial stream mode, not from the
     * stream that was finally selected.
     */
    override fun PlaybackEvent.NextStreamEvent.toStreamRequestedPlayerAdapterEvent(): PlayerAdapterEvent.StreamRequested =
        PlayerAdapterEvent.StreamRequested(
            isLive = playable.initialStreamMode.isLiveContent(),
            videoId = playable.id,
            playbackId = playbackId,
            playbackType = playable.playbackType.toCoreDomain(),
            dynContentMode = playable.initialStreamMode.toCoreDomain(),
        )

    /**
     * Builds the same five fields as the stream-requested mapping above; only the event type
     * differs.
     */
    override fun PlaybackEvent.NextStreamEvent.toContentMetadataRequestedPlayerAdapterEvent(): PlayerAdapterEvent.ContentMetadataRequested =
        PlayerAdapterEvent.ContentMetadataRequested(
            isLive = playable.initialStreamMode.isLiveContent(),
            videoId = playable.id,
            playbackId = playbackId,
            playbackType = playable.playbackType.toCoreDomain(),
            dynContentMode = playable.initialStreamMode.toCoreDomain(),
        )

    // TODO: handle more events
    override fun PlaybackEvent.toPlayerAdapterEvent(
        playhead: Playhead,
    ): PlayerAdapterEvent? =
        when (this) {
            is PlaybackEvent.PlayerErrorEvent -> toPlayerAdapterErrorEvent(playhead)
            is PlaybackEvent.Resumed -> playhead.toSimplePlayerAdapterEvent(PlayerAdapterEvent::Resumed)
            is PlaybackEvent.Playing -> playhead.toSimplePlayerAdapterEvent(PlayerAdapterEvent::Resumed)
            is PlaybackEvent.Paused -> playhead.toSimplePlayerAdapterEvent(PlayerAdapterEvent::Paused)
            is PlaybackEvent.Buffering -> playhead.toSimplePlayerAdapterEvent(PlayerAdapterEvent::Buffering)
            is PlaybackEvent.ContentCompleted -> playhead.toSimplePlayerAdapterEvent(PlayerAdapterEvent::Completed)
            is PlaybackEvent.Started -> playhead.toSimplePlayerAdapterEvent(PlayerAdapterEvent::Started)
            is PlaybackEvent.Seeking -> playhead.toSimplePlayerAdapterEvent(PlayerAdapterEvent::Seeking)
            is PlaybackEvent.Seeked -> playhead.toSimplePlayerAdapterEvent(PlayerAdapterEvent::Seeked)
            is PlaybackEvent.PlayerExitingEvent -> playhead.toSimplePlayerAdapterEvent(PlayerAdapterEvent::Exiting)
            is PlaybackEvent.StreamSelectedEvent ->
                PlayerAdapterEvent.PlaybackStarted(
                    adContext = playhead.adContext,
                    videoStartupTimeMs = Duration(0L),
                )

            else -> null
        }

    /**
     * The click carries nothing but the current playhead position.
     */
    override fun createAdClickEvent(playhead: Playhead): AdCoordinatorEvent.AdClick =
        AdCoordinatorEvent.AdClick(
            adContext = playhead.adContext
        )

    /**
     * Matches the StreamSelectedEvent branch of the generic mapper: the position comes from the
     * playhead and the startup time is always Duration(0).
     */
    override fun PlaybackStartedEvent.toPlayerAdapterEvent(
        playhead: Playhead,
    ): PlayerAdapterEvent.PlaybackStarted =
        PlayerAdapterEvent.PlaybackStarted(
            adContext = playhead.adContext,
            videoStartupTimeMs = Duration(0L),
        )

    /**
     * Only the playhead position is used, and none of the progress event's own fields.
     */
    override fun PlaybackProgressEvent.toPlayerAdapterEvent(
        playhead: Playhead,
    ): PlayerAdapterEvent.PlaybackProgress = PlayerAdapterEvent.PlaybackProgress(playhead.adContext)

    override fun PlayerEventEnvelope.toSeekableRangePlayerAdapterEvent(
        playhead: Playhead,
    ): PlayerAdapterEvent.SeekableRange {
        // adContext is the playhead position, while the start and end are the envelope's
        // millisecond range values wrapped directly in AdContext, with no offset applied.
        return PlayerAdapterEvent.SeekableRange(
            adContext = playhead.adContext,
            startTime = AdContext(range.startTimeMs), // TODO : check if this is correct
            endTime = AdContext(range.endTimeMs) // TODO : check if this is correct
        )
    }

    /**
     * Takes a constructor reference such as PlayerAdapterEvent::Paused and applies it to the
     * playhead's adContext, so the simple branches of the generic mapper share one call.
     */
    private fun Playhead.toSimplePlayerAdapterEvent(eventProvider: (AdContext) -> PlayerAdapterEvent): PlayerAdapterEvent = eventProvider(this.adContext)

    /**
     * The category is always GENERIC, and the error code and message are copied from the player
     * event.
     */
    private fun PlaybackEvent.PlayerErrorEvent.toPlayerAdapterErrorEvent(playhead: Playhead): PlayerAdapterEvent.Error =
        PlayerAdapterEvent.Error(
            playhead.adContext,
            PlayerError(
                errorCategory = PlayerError.Category.GENERIC, // TODO : should depends on error code
                details = "TODO",
                errorCode = this.errorCode,
                message = this.errorMessage,
            ),
        )
}
