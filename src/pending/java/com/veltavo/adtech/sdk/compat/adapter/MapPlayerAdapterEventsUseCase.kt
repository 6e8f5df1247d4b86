package com.veltavo.adtech.sdk.compat.adapter

import com.veltavo.adtech.core.coordinator.events.AdInteractionEvent
import com.veltavo.adtech.core.coordinator.events.PlayerAdapterEvent
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.sdk.compat.AdTechCompatSeekRequest
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlaybackStateEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.events.PlayerLifecycleEvent
import com.veltavo.player.common.events.PlayerStatusEvent
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.StreamInfo

internal interface MapPlayerAdapterEventsUseCase {

    /**
     * May return null when the playback event has no adapter counterpart, so callers must skip
     * that event rather than forward it.
     */
    fun toPlayerAdapterEvent(event: PlaybackEvent, playhead: Playhead): PlayerAdapterEvent?

    fun toContentMetadataRequestedPlayerAdapterEvent(
        event: PlaybackEvent.NextStreamEvent,
    ): PlayerAdapterEvent.ContentMetadataRequested

    /**
     * One next-stream event produces two adapter events: this one and the content-metadata request
     * above.
     */
    fun toStreamRequestedPlayerAdapterEvent(
        event: PlaybackEvent.NextStreamEvent,
    ): PlayerAdapterEvent.StreamRequested

    /**
     * These overloads are picked by static type. A value typed only as PlaybackEvent resolves to
     * the nullable version above.
     */
    fun toPlayerAdapterEvent(
        event: PlaybackProgressEvent,
        playhead: Playhead,
    ): PlayerAdapterEvent.PlaybackProgress

    fun toPlayerAdapterEvent(
        event: PlaybackStateEvent,
        playhead: Playhead,
    ): PlayerAdapterEvent.PlaybackStateChanged

    fun toPlayerAdapterEvent(
        event: PlayerLifecycleEvent.LifecycleChanged,
        playhead: Playhead,
    ): PlayerAdapterEvent.LifecycleChanged

    fun toPlayerAdapterEvent(
        event: PlayerStatusEvent,
        playhead: Playhead,
    ): PlayerAdapterEvent.PlayerStatusChanged

    /**
     * May return null, so no seekable-range event is sent for some envelopes.
     */
    fun toSeekableRangePlayerAdapterEvent(
        event: PlayerEventEnvelope,
        playhead: Playhead,
    ): PlayerAdapterEvent.SeekableRange?

    fun toPlayerAdapterEvent(
        event: AdTechCompatSeekRequest,
        playhead: Playhead,
    ): PlayerAdapterEvent.SeekRequest

    /**
     * A click needs only the playhead and no player event.
     */
    fun createAdClickEvent(playhead: Playhead): AdInteractionEvent.AdClick

    /**
     * playable and streamInfo may be null, but contentMetadata and timeline are required.
     */
    fun createLoadedMetadataAdapterEvent(
        contentMetadata: ContentMetadata,
        playable: Playable?,
        streamInfo: StreamInfo?,
        timeline: AdTechTimeline,
    ): PlayerAdapterEvent.LoadedMetadata
}
