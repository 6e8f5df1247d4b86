/*
 * Shows a ticket-stub ad as a player overlay. At construction it creates one coroutine scope,
 * wraps the player's events for that scope, and starts two coroutines. The first binds the view
 * model to the view and mirrors the view model's bitmap flow onto the view. The second hands the
 * wrapped events to the ad interactor. Calling release cancels that scope and unbinds the view
 * model.
 */
package com.veltavo.adtech.sdk.ticketstub

import android.content.Context
import android.view.ViewGroup
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.ticketstub.playerservices.TicketStubPlayerEventsImpl
import com.veltavo.adtech.sdk.ticketstub.view.TicketStubView
import com.veltavo.adtech.sdk.ticketstub.viewmodel.TicketStubOverlayViewModelImpl
import com.veltavo.adtech.ticketstub.TicketStubInteractorFactory
import com.veltavo.adtech.ticketstub.domain.interactor.TicketStubAdInteractor
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.ui.common.overlay.OverlayPolicy
import com.veltavo.player.ui.common.overlay.PlayerOverlay
import com.veltavo.player.ui.common.overlay.PlayerOverlayCallbacks
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Default arguments are evaluated in order, so the view model default reuses the overlay id and
 * callbacks given above, and the interactor default is built on that view model's adapter.
 * Overriding the view model alone therefore also changes which adapter the default interactor
 * drives. Both config offsets are in seconds.
 */
internal class TicketStubPlayerOverlay(
    overlayConfig: TicketStubOverlayConfig,
    context: Context,
    playerEvents: PlayerEvents,
    playerOverlayCallbacks: PlayerOverlayCallbacks,
    eventStreamsCallbacks: EventStreamsCallbacks?,
    apiFactory: ApiFactory,
    ticketStubView: TicketStubView = TicketStubView.create(context),
    ticketStubOverlayId: String = PLAYER_OVERLAY_ID,
    viewModel: TicketStubOverlayViewModelImpl = TicketStubOverlayViewModelImpl(
        ticketStubOverlayId,
        playerOverlayCallbacks
    ),
    ticketStubAdInteractor: TicketStubAdInteractor = TicketStubInteractorFactory(
        viewModel.ticketStubAdsPlayerUIAdapter,
        context,
        apiFactory,
        eventStreamsCallbacks,
        Duration(millis = (overlayConfig.defaultOverlayDuration * 1000).toLong()),
        Duration(millis = (overlayConfig.defaultTimeOffset * 1000).toLong())
    ),
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Main
) : PlayerOverlay {

    companion object {
        const val PLAYER_OVERLAY_ID = "com.ralranex.adtech.sdk.ticket-stub"
    }

    /**
     * Defaults to PLAYER_OVERLAY_ID; the same value also reaches the default view model.
     */
    override val id: String = ticketStubOverlayId
    override val policy: OverlayPolicy = overlayConfig.policy
    override val zOrderIndex = overlayConfig.zOrderIndex

    /**
     * The same object is kept twice: typed as TicketStubView for the bitmap and view-model calls,
     * and as ViewGroup for the overlay contract.
     */
    private val _ticketStubView: TicketStubView = ticketStubView
    override val view: ViewGroup = ticketStubView

    /**
     * This scope is shared with ticketStubAdPlayerEvents, so the single cancel in release reaches
     * everything started on it.
     */
    private val overlayScope = CoroutineScope(defaultDispatcher)

    /**
     * Property initializers and init blocks run in declaration order, so this is already set when
     * the init block passes it to the interactor.
     */
    internal val ticketStubAdPlayerEvents: TicketStubPlayerEventsImpl =
        TicketStubPlayerEventsImpl(
            playerEvents = playerEvents,
            overlayScope = overlayScope
        )

    init {
        overlayScope.launch {
            _ticketStubView.setViewModel(viewModel)
            // Collecting suspends this coroutine while the flow is active, which is why the
            // interactor gets its own launch below.
            viewModel.ticketStubAdBitmap.collect {
                // The view is only touched on the main thread
                withContext(Dispatchers.Main) {
                    // A null emission clears the current image instead of being ignored.
                    if (it != null) {
                        _ticketStubView.setBitmap(it)
                    } else {
                        _ticketStubView.clearBitmap()
                    }
                }
            }
        }

        overlayScope.launch {
            ticketStubAdInteractor.observePlayerEvents(ticketStubAdPlayerEvents)
        }
    }

    override fun release() {
        // Cancelling first stops the collector before the view model is detached from the view.
        overlayScope.cancel()
        _ticketStubView.setViewModel(null)
    }
}
