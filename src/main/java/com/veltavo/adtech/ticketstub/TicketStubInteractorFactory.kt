package com.veltavo.adtech.ticketstub

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.ticketstub.beacons.TicketStubBeaconEmitterImpl
import com.veltavo.adtech.ticketstub.domain.BeaconRequest
import com.veltavo.adtech.ticketstub.domain.interactor.PlaybackState
import com.veltavo.adtech.ticketstub.domain.interactor.StreamState
import com.veltavo.adtech.ticketstub.domain.interactor.TicketStubAdInteractor
import com.veltavo.adtech.ticketstub.domain.interactor.TicketStubAdsPlayerUiAdapter
import com.veltavo.adtech.ticketstub.domain.interactor.TicketStubBeaconInteractor
import com.veltavo.adtech.ticketstub.domain.interactor.TicketStubPlayerEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The ticket-stub logic for one overlay: its beacons go out through [apiFactory], its images load with Glide, and a
 * stub without its own offset or duration takes [defaultTimeOffset] and [defaultOverlayDuration].
 */
internal fun TicketStubInteractorFactory(
    uiAdapter: TicketStubAdsPlayerUiAdapter,
    context: Context,
    apiFactory: ApiFactory,
    eventStreamsCallbacks: EventStreamsCallbacks?,
    defaultOverlayDuration: Duration,
    defaultTimeOffset: Duration,
): TicketStubAdInteractor = TicketStubAdInteractorImpl(
    uiAdapter,
    TicketStubBeaconEmitterImpl(apiFactory),
    loadImage = { url -> withContext(Dispatchers.IO) { Glide.with(context.applicationContext).asBitmap().load(url).submit().get() } },
    defaultOverlayDuration,
    defaultTimeOffset,
)

/**
 * For each stream with a ticket stub: once the playhead is in a chapter and the content has played the stub's offset
 * there, shows the stub's image and sends its impression beacons; after it has shown for its duration of playback,
 * hides it and sends its completion beacons. A new stream or the player's end hides it.
 */
internal class TicketStubAdInteractorImpl(
    private val uiAdapter: TicketStubAdsPlayerUiAdapter,
    private val beacons: TicketStubBeaconInteractor,
    private val loadImage: suspend (String) -> Bitmap,
    private val defaultOverlayDuration: Duration,
    private val defaultTimeOffset: Duration,
) : TicketStubAdInteractor {
    override suspend fun observePlayerEvents(playerEvents: TicketStubPlayerEvents) {
        playerEvents.streams.collectLatest { state ->
            uiAdapter.hideTicketStubAd()
            val ticketStub = (state as? StreamState.Ready)?.data?.ticketStubData ?: return@collectLatest
            val imageUrl = ticketStub.imageUrl ?: return@collectLatest
            playerEvents.activeRegionIsChapter.first { it }
            val start = playerEvents.contentPositions().first()
            playerEvents.contentPositions().first { it - start >= (ticketStub.timeOffset ?: defaultTimeOffset) }
            val image = runCatching { loadImage(imageUrl) }
                .onFailure { Timber.d(it, "Ticket stub image could not be loaded") }
                .getOrNull() ?: return@collectLatest
            if (!uiAdapter.showTicketStubAd(image, ticketStub.clickThroughUrl)) return@collectLatest
            ticketStub.beacons.impressionUrls.forEach { send(it) }
            val shownAt = playerEvents.contentPositions().first()
            val ended = playerEvents.playbackStates
                .first {
                    it is PlaybackState.Destroyed ||
                        (it is PlaybackState.Progress && it.contentPosition - shownAt >= (ticketStub.overlayDuration ?: defaultOverlayDuration))
                } is PlaybackState.Destroyed
            uiAdapter.hideTicketStubAd()
            if (!ended) ticketStub.beacons.completionUrls.forEach { send(it) }
        }
    }

    private fun TicketStubPlayerEvents.contentPositions() =
        playbackStates.filterIsInstance<PlaybackState.Progress>().map { it.contentPosition }

    private suspend fun send(url: String) {
        runCatching { beacons.emitBeacon(BeaconRequest(BeaconUrl(url))) }
            .onFailure { Timber.d(it, "Ticket stub beacon failed: $url") }
    }
}
