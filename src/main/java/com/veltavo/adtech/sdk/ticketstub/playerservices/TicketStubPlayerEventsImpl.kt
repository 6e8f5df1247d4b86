/*
 * Turns the player's Rx event streams into coroutine SharedFlows that describe the ticket-stub
 * overlay's stream, the active timeline region and the playback position. All three flows are
 * shared in the overlay scope passed to the constructor. The stream flow starts on its first
 * subscriber. The region and playback flows start at construction and replay their latest value.
 * Each stream's ticket stub comes from the first non-linear ad entry whose type is "ticket-stub",
 * converted by toTicketStub.
 */
package com.veltavo.adtech.sdk.ticketstub.playerservices

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.filterEmpty
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.adtech.sdk.compat.services.playbackStartType
import com.veltavo.adtech.sdk.compat.services.streamType
import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import com.veltavo.adtech.sdk.playerservices.clientStreamType
import com.veltavo.adtech.sdk.playerservices.playbackId
import com.veltavo.adtech.sdk.playerservices.transformLatestStream
import com.veltavo.adtech.sdk.playerservices.wallClock
import com.veltavo.adtech.ticketstub.domain.interactor.PlaybackState
import com.veltavo.adtech.ticketstub.domain.interactor.PlaybackStreamData
import com.veltavo.adtech.ticketstub.domain.interactor.StreamState
import com.veltavo.adtech.ticketstub.domain.interactor.TicketStubPlayerEvents
import com.veltavo.player.common.events.LifecycleEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.events.PlayheadEvent
import com.veltavo.player.common.models.timeline.ChapterRange
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.rx2.asFlow

internal class TicketStubPlayerEventsImpl(
    playerEvents: PlayerEvents2,
    overlayScope: CoroutineScope,
    schedulerProvider: SchedulerProvider = SchedulerProvider.default
) : TicketStubPlayerEvents {

    /**
     * For each playback start, this emits Loading and then one Ready for every VOD envelope. If
     * the playback info does not resolve to Success, the block returns and no Ready follows, so
     * subscribers are left with Loading.
     */
    override val streams: SharedFlow<StreamState> = (
        playerEvents
            .transformLatestStream(schedulerProvider.scheduler) { playbackStart, inflightPlaybackInfo, vodEnvelopeFlow ->
                emit(StreamState.Loading)
                val (playbackInfo, playerStream) = (
                        inflightPlaybackInfo.await() as? PlaybackInfoResolutionResult.Success
                        ) ?: return@transformLatestStream

                // Each envelope yields its own Ready. When an envelope has no "ticket-stub" entry,
                // ticketStubData is null while the playback and stream fields are still filled in.
                vodEnvelopeFlow.collect { envelope ->
                    val data = envelope.payload().getData()
                    val ticketStub = data.nonLinearAdData
                        .firstOrNull { it.type == "ticket-stub" }
                        ?.toTicketStub()
                    emit(
                        StreamState.Ready(
                            PlaybackStreamData(
                                ticketStubData = ticketStub,
                                playbackId = playbackInfo.playbackId,
                                playbackType = playbackStart.playable.playbackStartType,
                                contentId = playbackStart.playable.id,
                                streamType = playerStream.streamType,
                                streamProviderSessionId = data.streamProviderSessionId,
                                clientStreamType = playbackInfo.playable?.clientStreamType
                            )
                        )
                    )
                }
            }
    ).shareIn(overlayScope, SharingStarted.Lazily)

    /**
     * Emits false until the active region is a ChapterRange, then emits true and completes,
     * because takeUntil passes the matching item on before it ends. With Eagerly and a replay of
     * one, a late subscriber still gets the last value.
     */
    override val activeRegionIsChapter: SharedFlow<Boolean> = playerEvents.activeRangeChangeObservable
        .map { it.region is ChapterRange }
        .distinctUntilChanged()
        // End this flow once the active region is a chapter
        .takeUntil { it }
        .asFlow()
        .shareIn(overlayScope, SharingStarted.Eagerly, 1)

    /**
     * The three player observables are merged and switched onto the provider's scheduler before
     * mapping.
     */
    override val playbackStates: SharedFlow<PlaybackState> = Observable.merge(
        playerEvents.playbackStateEventsObservable,
        playerEvents.playbackProgressObservable,
        playerEvents.lifecycleEventObservable
    )
        .observeOn(schedulerProvider.scheduler)
        .map { event ->
            when (event) {
                is PlaybackEvent.PlayheadUpdate -> PlaybackState.Playhead(
                    AdContext(event.playheadData().streamPlayheadMs),
                    AdContext(event.playheadData().contentPlayheadMs),
                    event.playheadData().wallClock
                )
                is PlayheadEvent -> PlaybackState.Progress(
                    AdContext(event.playheadData().streamPlayheadMs),
                    AdContext(event.playheadData().contentPlayheadMs),
                    event.playheadData().wallClock
                )
                is LifecycleEvent.PlayerDestroyedEvent -> PlaybackState.Destroyed
                else -> null
            }.toOptionalResult()
        }
        .filterEmpty()
        .distinctUntilChanged()
        .asFlow()
        .buffer(Channel.UNLIMITED)
        .shareIn(overlayScope, SharingStarted.Eagerly, 1)
}
