/*
 * Turns raw player events into the adapter events of stream startup. The first next-stream event
 * yields two request events, and it is then zipped with the first timelines value and the first
 * stream-selected event into one loaded-metadata event. Player errors are mapped with a zero
 * playhead. An exit or destroy that comes before the metadata yields a zero playhead update. The
 * merged output ends after the first loaded-metadata or playhead event.
 */
package com.veltavo.adtech.sdk.compat.adapter.usecases

import com.veltavo.adtech.core.coordinator.events.PlayerAdapterEvent
import com.veltavo.adtech.sdk.compat.PlaybackInfoTimelines
import com.veltavo.adtech.sdk.compat.adapter.AdjustInitialTimelineStartForLiveUseCase
import com.veltavo.adtech.sdk.compat.adapter.MapPlayerAdapterEventsUseCase
import com.veltavo.adtech.sdk.compat.adapter.ObserveStreamStartupEventsUseCase
import com.veltavo.adtech.sdk.compat.adapter.helpers.getZeroPlayhead
import com.veltavo.player.common.events.LifecycleEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.StreamMode
import io.reactivex.Observable

/**
 * Both helper interfaces are implemented by delegation to the constructor arguments.
 */
internal class ObserveStreamStartupEventsUseCaseImpl(
    mapPlayerAdapterEventsUseCase: MapPlayerAdapterEventsUseCase,
    adjustInitialTimelineStartForLiveUseCase: AdjustInitialTimelineStartForLiveUseCase
) : ObserveStreamStartupEventsUseCase,
    MapPlayerAdapterEventsUseCase by mapPlayerAdapterEventsUseCase,
    AdjustInitialTimelineStartForLiveUseCase by adjustInitialTimelineStartForLiveUseCase {
    override fun Observable<PlayerEvent>.observeStreamStartupEvents(
        playbackInfoTimelinesObservable: Observable<PlaybackInfoTimelines>
    ): Observable<PlayerAdapterEvent> {
        // share() makes every branch below use one upstream subscription instead of subscribing to
        // the player events once per branch.
        val shareableEvents = share()

        // Only the first next-stream event counts; it is shared because both the request branch
        // and the zip consume it.
        val nextStreamEvents = shareableEvents
            .ofType(PlaybackEvent.NextStreamEvent::class.java)
            .take(1)
            .share()

        // Each next-stream event expands to two events, the content-metadata request first and
        // then the stream request.
        val nextStreamRequests = nextStreamEvents
            .flatMap { nextStreamEvent ->
                Observable.just(
                    nextStreamEvent.toContentMetadataRequestedPlayerAdapterEvent(),
                    nextStreamEvent.toStreamRequestedPlayerAdapterEvent()
                )
            }

        val oldPlaybackEvents = shareableEvents.ofType(PlaybackEvent.StreamSelectedEvent::class.java)

        // Every zip source is limited to one item, so at most one loaded-metadata event is built.
        // It is shared so the early-exit branch and the merge see the same emission.
        val loadedMetadataObservable = Observable
            .zip(
                nextStreamEvents,
                playbackInfoTimelinesObservable.take(1),
                oldPlaybackEvents.take(1),
                { nextStreamEvent, playbackInfoTimelines, streamSelectedEvent ->
                    val timeline = if (streamSelectedEvent.streamInfo.type == StreamInfo.Type.PRIMARY) {
                        playbackInfoTimelines.primaryTimeline
                    } else {
                        // Any stream type other than PRIMARY falls back to the fallback timeline.
                        playbackInfoTimelines.fallbackTimeline
                    }

                    // Live streams get their timeline start aligned to the first rendered frame
                    val primaryTimeline =
                        if (timeline == null || streamSelectedEvent.streamInfo.streamMode == StreamMode.Vod) {
                            // A null timeline or a VOD stream passes through unadjusted.
                            timeline
                        } else {
                            adjustInitialTimelineStartForLive(timeline, streamSelectedEvent)
                        }

                    createLoadedMetadataAdapterEvent(
                        nextStreamEvent.contentMetadata,
                        playbackInfoTimelines.playable,
                        streamSelectedEvent.streamInfo,
                        primaryTimeline,
                    )
                }
            )
            .take(1)
            .share()

        // Errors are not limited to one and keep flowing until the merged output completes.
        val errorEvents: Observable<PlayerAdapterEvent> = shareableEvents
            .ofType(PlaybackEvent.PlayerErrorEvent::class.java)
            .map {
                it.toPlayerAdapterEvent(getZeroPlayhead())
            }

        // Player exits or is destroyed before the metadata was loaded
        val earlyExitEvents = shareableEvents
            .filter { it is PlaybackEvent.PlayerExitingEvent || it is LifecycleEvent.PlayerDestroyedEvent }
            .take(1)
            .takeUntil(loadedMetadataObservable)
            .map {
                // Reached only for the first exit or destroy event that arrives before loaded
                // metadata, since takeUntil ends this branch once metadata is emitted.
                val playhead = getZeroPlayhead()
                PlayerAdapterEvent.PlayheadUpdated(playhead.component1())
            }

        // The takeUntil predicate emits the matching event and then completes, disposing every
        // branch. For example, an exit before metadata gives the request events, then
        // PlayheadUpdated, and a later LoadedMetadata is never emitted.
        return Observable.merge(
            nextStreamRequests,
            loadedMetadataObservable,
            errorEvents,
            earlyExitEvents
        )
            .takeUntil { event ->
                event is PlayerAdapterEvent.PlayheadUpdated || event is PlayerAdapterEvent.LoadedMetadata
            }
    }
}
