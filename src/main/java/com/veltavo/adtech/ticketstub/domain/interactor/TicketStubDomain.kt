package com.veltavo.adtech.ticketstub.domain.interactor

import android.graphics.Bitmap
import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.models.PlaybackStartType
import com.veltavo.adtech.core.models.ads.TicketStub
import com.veltavo.adtech.ticketstub.domain.BeaconRequest
import kotlinx.coroutines.flow.SharedFlow

/** What the ticket-stub logic asks of the overlay: show the stub's image (with its click-through), or hide it. */
interface TicketStubAdsPlayerUiAdapter {
    /** False when the player did not let the overlay show. */
    fun showTicketStubAd(ticketStubAdImage: Bitmap, clickThrough: String?): Boolean

    fun hideTicketStubAd(): Boolean
}

/** The player's events as the ticket-stub logic reads them. */
interface TicketStubPlayerEvents {
    val streams: SharedFlow<StreamState>
    val activeRegionIsChapter: SharedFlow<Boolean>
    val playbackStates: SharedFlow<PlaybackState>
}

/** Shows a stream's ticket stub at its time and sends its beacons. */
interface TicketStubAdInteractor {
    suspend fun observePlayerEvents(playerEvents: TicketStubPlayerEvents)
}

/** Sends a ticket-stub beacon. */
interface TicketStubBeaconInteractor {
    suspend fun emitBeacon(request: BeaconRequest): Result

    sealed class Result {
        data class Success(val code: Int) : Result()

        data class Failure(val code: Int) : Result()
    }
}

sealed class StreamState {
    data object Loading : StreamState()

    data class Ready(val data: PlaybackStreamData) : StreamState()
}

/** A playing stream and the ticket stub its ad response carries, if any. */
data class PlaybackStreamData(
    val ticketStubData: TicketStub?,
    val playbackId: String,
    val playbackType: PlaybackStartType,
    val contentId: String,
    val streamType: AssetType,
    val streamProviderSessionId: String?,
    val clientStreamType: String?,
)

sealed class PlaybackState {
    data class Playhead(val streamPosition: AdContext, val contentPosition: AdContext, val wallClock: AdContext) : PlaybackState()

    data class Progress(val streamPosition: AdContext, val contentPosition: AdContext, val wallClock: AdContext) : PlaybackState()

    data object Destroyed : PlaybackState()
}
