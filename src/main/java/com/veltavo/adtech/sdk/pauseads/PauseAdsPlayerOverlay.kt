/*
 * Builds a pause-ads player overlay that binds a view model's state flows to a view and starts an
 * interactor listening to player events. Default arguments wire the parts together: the view
 * model's UI adapter feeds the interactor, and the configured mode is mapped to a domain mode,
 * which falls back to static when no dynamic fetcher is given. The init block launches four
 * coroutines in one scope on the main dispatcher. Three push bitmap, shoppable and announcement
 * state to the view, and the fourth runs the interactor on the default dispatcher. release cancels
 * that scope, which stops all four.
 */
package com.veltavo.adtech.sdk.pauseads

import android.content.Context
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PauseAdsInteractor
import com.veltavo.adtech.sdk.pauseads.playerservices.PauseAdsPlayerEventsImpl
import com.veltavo.adtech.sdk.pauseads.telemetry.PauseAdsTelemetryLogger
import com.veltavo.adtech.sdk.pauseads.view.PauseAdsView
import com.veltavo.adtech.sdk.pauseads.viewmodel.PauseAdsOverlayViewModel
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.ui.common.overlay.OverlayPolicy
import com.veltavo.player.ui.common.overlay.PlayerOverlay
import com.veltavo.player.ui.common.overlay.PlayerOverlayCallbacks
import com.ralranex.gmss.DynamicAdFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Default arguments can use only parameters declared before them, so viewModel must stay above
 * pauseAdInteractor, whose default reads viewModel.pauseAdsPlayerUIAdapter.
 */
internal class PauseAdsPlayerOverlay(
    overlayConfig: PauseAdsOverlayConfig,
    context: Context,
    // ----- Dependencies the caller provides -----
    playerEvents: PlayerEvents2,
    playerOverlayCallbacks: PlayerOverlayCallbacks,
    dynamicModeData: DynamicAdFetcher?,
    delayMs: Long,
    intervalMs: Long,
    mode: DefaultAdTechSdkConfig.Features.PauseAds.Mode,
    eventStreamsCallbacks: EventStreamsCallbacks?,
    apiFactory: ApiFactory,
    pauseAdsView: PauseAdsView = PauseAdsView.create(context),
    sessionStateFlow: Flow<AdTechSession>,
    deviceType: DeviceType,
    logger: PauseAdsTelemetryLogger?,
    // ----- PauseAds default implementations -----
    viewModel: PauseAdsOverlayViewModel = PauseAdsOverlayViewModel(overlayConfig.id, playerOverlayCallbacks),
    pauseAdInteractor: PauseAdsInteractor = createPauseAdInteractor(
        playerUIAdapter = viewModel.pauseAdsPlayerUIAdapter,
        appContext = context,
        apiFactory = apiFactory,
        pauseAdIdleDelayMs = delayMs,
        debounceDelayMs = intervalMs,
        mode = mode.toDomain(dynamicModeData),
        pauseAdInteractDependencies = PauseAdInteractDependencies(
            dynamicModeData,
            eventStreamsCallbacks,
            logger
        )
    ),
    // ---- Coroutine dispatcher defaults ----
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : PlayerOverlay {

    override val id: String = overlayConfig.id
    override val policy: OverlayPolicy = overlayConfig.policy
    override val zOrderIndex = overlayConfig.zOrderIndex
    override val view: PauseAdsView = pauseAdsView

    // ----- Coroutine wiring: start the flow collections and the interactor listening -----
    private val overlayScope = CoroutineScope(
        mainDispatcher
    )

    /**
     * Initializers run in declaration order, so this block must stay below overlayScope or the
     * scope would not yet exist when launch is called.
     */
    init {
        overlayScope.launch {
            // A null bitmap clears the view, so an ad that is no longer current is never left on
            // screen.
            viewModel.pauseAdBitmap.collect { bitmap ->
                if (bitmap != null) {
                    view.setBitmap(bitmap)
                } else {
                    view.clearBitmap()
                }
            }
        }
        overlayScope.launch {
            viewModel.shoppableOverlayData.collect { shoppableOverlayData ->
                if (shoppableOverlayData != null) {
                    view.showShoppableAdOverlay(shoppableOverlayData)
                } else {
                    view.hideShoppableAdOverlay()
                }
            }
        }
        overlayScope.launch {
            // Null values are skipped and clear nothing, so only a present ad triggers an
            // announcement.
            viewModel.pauseAdAnnouncementData.collect { pauseAds ->
                if (pauseAds != null) {
                    val text = view.getPauseAdA11yText(pauseAds)
                    // post queues the text and focus change to run later on the view's UI thread,
                    // not inline inside the collector.
                    view.post { view.setAccessibilityTextAndRequestFocus(text) }
                }
            }
        }
        // Only the dispatcher is overridden, so this coroutine stays a child of overlayScope and
        // release still cancels it.
        overlayScope.launch(defaultDispatcher) {
            // this is the child coroutine's own scope, so work the events wrapper starts in it
            // ends when this coroutine is cancelled.
            val playerEventsImpl = PauseAdsPlayerEventsImpl(
                playerEvents = playerEvents,
                overlayScope = this,
                sessionFlow = sessionStateFlow,
                deviceType = deviceType
            )
            pauseAdInteractor.listen(playerEventsImpl)
        }
    }

    override fun release() {
        // Cancelling stops all four collectors and the interactor, and the cancelled scope cannot
        // launch again, so the overlay cannot be reused afterwards.
        overlayScope.cancel()
    }
}
