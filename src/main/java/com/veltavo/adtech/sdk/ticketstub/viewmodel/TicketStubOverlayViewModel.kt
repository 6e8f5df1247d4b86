package com.veltavo.adtech.sdk.ticketstub.viewmodel

import android.graphics.Bitmap
import com.veltavo.adtech.ticketstub.domain.interactor.TicketStubAdsPlayerUiAdapter
import kotlinx.coroutines.flow.StateFlow

/**
 * Backs the [TicketStubView].
 */
interface TicketStubOverlayViewModel {
    /**
     * StateFlow containing TicketStub bitmaps to display or null if they should be removed.
     */
    val ticketStubAdBitmap: StateFlow<Pair<Bitmap, String?>?>

    /**
     * Used to indicate that the ticket stub has finished hiding.
     */
    fun ticketStubFinishedHiding()

    /**
     * The ad logic shows or hides the stub through this adapter, and its calls drive
     * ticketStubAdBitmap.
     */
    val ticketStubAdsPlayerUIAdapter: TicketStubAdsPlayerUiAdapter
}
