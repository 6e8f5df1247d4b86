/*
 * Builds the BrightLine player overlay. Each create call makes a fresh view from the factory and
 * wraps it in a weakly held provider. It then builds an adapter and a view model that share that
 * provider, and passes the config, view model and view to BrightLineOverlay. The constructor's
 * context, event stream callbacks, debug and tracking flags and telemetry are reused by every
 * overlay this creator builds. Three parameters of create are accepted for the OverlayCreator
 * contract but never read.
 */
package com.veltavo.adtech.sdk.brightline

import android.content.Context
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.brightline.adapter.BrightLineAdapterImpl
import com.veltavo.adtech.sdk.brightline.telemetry.BrightLineTelemetryImpl
import com.veltavo.adtech.sdk.brightline.view.BrightLineView
import com.veltavo.adtech.sdk.brightline.viewmodel.BrightLineViewModel
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.ui.common.container.ContainerControlCallbacks
import com.veltavo.player.ui.common.overlay.OverlayCreator
import com.veltavo.player.ui.common.overlay.OverlayNames
import com.veltavo.player.ui.common.overlay.PlayerOverlay
import com.veltavo.player.ui.common.overlay.PlayerOverlayCallbacks
import com.veltavo.player.ui.common.overlay.events.OverlayEvents
import com.veltavo.player.ui.common.overlay.messaging.MessageDispatcher
import com.veltavo.player.ui.common.styling.StylingOverrides
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.StateFlow

class BrightLineOverlayCreator(
    private val context: Context,
    private val eventStreamsCallbacks: EventStreamsCallbacks?,
    private val overlayConfig: BrightLineOverlayConfig = createBrightLineOverlayConfig(),
    private val viewFactory: BrightLineView.Factory = BrightLineView.Factory(),
    private val debugEnabled: Boolean,
    private val trackingEnabled: StateFlow<Boolean?>,
    private val telemetry: Telemetry?
) : OverlayCreator {
    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        @Suppress("UNUSED_PARAMETER") overlayDispatcher: OverlayEvents,
        playerCallbacks: PlayerOverlayCallbacks,
        containerControlCallbacks: ContainerControlCallbacks,
        @Suppress("UNUSED_PARAMETER") messageDispatcher: MessageDispatcher,
        @Suppress("UNUSED_PARAMETER") stylingOverrides: StylingOverrides
    ): PlayerOverlay {
        // The cast throws ClassCastException if the factory returns a view that is not a
        // BrightLineView.
        val view = viewFactory.create(context) as BrightLineView
        // The adapter and the view model both reach this same view instance through the provider.
        val viewProvider = BrightLineViewProvider(WeakReference(view))
        // Context is passed to the adapter only as a weak reference. Telemetry is optional: with
        // no telemetry, the view model gets null instead of a BrightLineTelemetryImpl.
        val viewModel = BrightLineViewModel(
            id = overlayConfig.id,
            playerEvents = playerEvents,
            playerOverlayCallbacks = playerCallbacks,
            eventStreamsCallbacks = eventStreamsCallbacks,
            brightLineAdapter = BrightLineAdapterImpl(
                context = WeakReference(context),
                viewProvider = viewProvider,
                debugEnabled = debugEnabled,
                trackingEnabled = trackingEnabled
            ),
            viewProvider = viewProvider,
            brightlineTelemetry = telemetry?.let { BrightLineTelemetryImpl(it) },
        )

        // The overlay holds the view strongly, while the adapter and view model reach it only
        // through the weak provider.
        return BrightLineOverlay(
            overlayConfig,
            viewModel,
            view
        )
    }

    /**
     * The name is resolved by OverlayNames from this creator instance.
     */
    fun getName() = OverlayNames.nameOf(this)
}
