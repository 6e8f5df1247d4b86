/*
 * Declares conversions from player-side inputs (playback, progress and start events, event
 * envelopes and seek requests) into the ad coordinator's PlayerAdapterEvent types, plus factories
 * for ad-click and loaded-metadata events. Most conversions take a Playhead, which wraps an
 * AdContext stream position, alongside the source value.
 */
package com.veltavo.adtech.sdk.compat.adapter

import com.veltavo.adtech.core.coordinator.events.AdInteractionEvent
import com.veltavo.adtech.core.coordinator.events.PlayerAdapterEvent
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.sdk.compat.AdTechCompatSeekRequest
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlaybackStartedEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.StreamInfo

internal interface MapPlayerAdapterEventsUseCase {

    /**
     * The result is nullable, so callers must handle playback events that yield no adapter event.
     */
    fun PlaybackEvent.toPlayerAdapterEvent(playhead: Playhead): PlayerAdapterEvent?

    fun PlaybackEvent.NextStreamEvent.toContentMetadataRequestedPlayerAdapterEvent(): PlayerAdapterEvent.ContentMetadataRequested

    /**
     * A NextStreamEvent maps to two adapter events, this one and ContentMetadataRequested, each
     * built by its own function without a playhead.
     */
    fun PlaybackEvent.NextStreamEvent.toStreamRequestedPlayerAdapterEvent(): PlayerAdapterEvent.StreamRequested

    fun PlaybackProgressEvent.toPlayerAdapterEvent(playhead: Playhead): PlayerAdapterEvent.PlaybackProgress

    fun PlaybackStartedEvent.toPlayerAdapterEvent(playhead: Playhead): PlayerAdapterEvent.PlaybackStarted

    /**
     * It may return null, so an envelope need not produce a seekable range.
     */
    fun PlayerEventEnvelope.toSeekableRangePlayerAdapterEvent(playhead: Playhead): PlayerAdapterEvent.SeekableRange?

    fun AdTechCompatSeekRequest.toPlayerAdapterEvent(playhead: Playhead): PlayerAdapterEvent.SeekRequested

    /**
     * Returns an AdInteractionEvent rather than a PlayerAdapterEvent, built from the playhead
     * alone.
     */
    fun createAdClickEvent(playhead: Playhead): AdInteractionEvent.AdClick

    /**
     * playable, streamInfo and timeline may be null; contentMetadata is required.
     */
    fun createLoadedMetadataAdapterEvent(
        contentMetadata: ContentMetadata,
        playable: Playable?,
        streamInfo: StreamInfo?,
        timeline: AdTechTimeline?,
    ): PlayerAdapterEvent.LoadedMetadata
}
