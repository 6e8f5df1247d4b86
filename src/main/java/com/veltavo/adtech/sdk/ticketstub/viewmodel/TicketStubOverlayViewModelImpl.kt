/*
 * Connects the ad logic to the ticket stub view. The adapter's show and hide calls feed a
 * StateFlow that the view observes. The player's overlay slot is claimed on show and given back
 * only when the view reports that hiding has finished.
 */
package com.veltavo.adtech.sdk.ticketstub.viewmodel

import android.graphics.Bitmap
import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.ticketstub.domain.interactor.TicketStubAdsPlayerUiAdapter
import com.veltavo.player.ui.common.overlay.OverlayResult
import com.veltavo.player.ui.common.overlay.PlayerOverlayCallbacks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Provides TicketStub bitmaps to the player.
 */
internal class TicketStubOverlayViewModelImpl(
    val ticketStubAdOverlayId: String,
    val playerOverlayCallbacks: PlayerOverlayCallbacks,
    val schedulerProvider: SchedulerProvider = SchedulerProvider.default,
) :
    TicketStubOverlayViewModel {

    /**
     * Null means nothing is shown; as a StateFlow it skips an assignment equal to the current
     * value, so showing the same image and link again emits nothing.
     */
    private val _ticketStubAdBitmap = MutableStateFlow<Pair<Bitmap, String?>?>(null)
    override val ticketStubAdBitmap: StateFlow<Pair<Bitmap, String?>?> = _ticketStubAdBitmap.asStateFlow()
    override val ticketStubAdsPlayerUIAdapter: TicketStubAdsPlayerUiAdapter =
        object : TicketStubAdsPlayerUiAdapter {
            // Only clears the flow and always reports success; the overlay slot stays claimed
            // until ticketStubFinishedHiding.
            override fun hideTicketStubAd(): Boolean {
                _ticketStubAdBitmap.value = null
                return true
            }

            override fun showTicketStubAd(ticketStubAdImage: Bitmap, clickThrough: String?): Boolean {
                // Any result other than OverlayResult.Allowed counts as refused, and the flow
                // keeps its current value.
                val allowed =
                    playerOverlayCallbacks.requestOverlay(ticketStubAdOverlayId, true) is OverlayResult.Allowed
                if (allowed) {
                    _ticketStubAdBitmap.value = Pair(ticketStubAdImage, clickThrough)
                    Timber.d("Request to show TicketStubAds overlay was allowed.")
                } else {
                    Timber.d("Request to show TicketStubAds overlay was not allowed")
                }
                return allowed
            }
        }

    /**
     * Called by the view after the slide-out animation, this passes false to hand the overlay slot
     * back and logs the result's class name.
     */
    override fun ticketStubFinishedHiding() {
        val result = playerOverlayCallbacks.requestOverlay(ticketStubAdOverlayId, false)
        Timber.d(
            "Request to hide ticket stub was ${result::class.simpleName}",
        )
    }
}
