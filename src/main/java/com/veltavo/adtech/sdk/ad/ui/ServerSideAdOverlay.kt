/*
 * Hosts the server-side ad view as a player overlay. It takes its id, z-order and policy from the
 * config, sends key events to the view model, and leaves messages and visibility transitions to
 * OverlayDefaults. A view is built from the factory at construction and again on every screen
 * orientation change the view model reports, after which the player is told the child overlay view
 * changed. release must be called to remove the forever observer and release the view model.
 */
package com.veltavo.adtech.sdk.ad.ui

import android.view.KeyEvent
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.veltavo.adtech.sdk.ad.ui.viewmodel.ServerSideAdOverlayViewModel
import com.veltavo.player.ui.common.overlay.OverlayComponent
import com.veltavo.player.ui.common.overlay.OverlayDefaults
import com.veltavo.player.ui.common.overlay.PlayerOverlay
import com.veltavo.player.ui.common.overlay.PlayerOverlayCallbacks
import com.veltavo.player.ui.common.overlay.messaging.OverlayMessage

internal class ServerSideAdOverlay<V>(
    overlayConfig: ServerSideAdOverlayConfig,
    private val playerCallbacks: PlayerOverlayCallbacks,
    private val viewModel: ServerSideAdOverlayViewModel,
    viewFactory: () -> V
) : OverlayComponent, PlayerOverlay where V : ViewGroup, V : ServerSideAdOverlayContract.View {

    override val id: String = overlayConfig.id
    override val zOrderIndex = overlayConfig.zOrderIndex
    override val policy = overlayConfig.policy
    override val interestedMessageTopics: Set<String>
        get() = OverlayDefaults.interestedMessageTopics(this)
    /**
     * This is a var because orientation changes swap in a new view, and each view is wired to the
     * view model as soon as it is created.
     */
    override var view: ViewGroup = viewFactory().also { it.initServerSideAdOverlayView(viewModel) }
    override val isSeekConditionMet = true
    override fun getVisibilityTransitions() = OverlayDefaults.visibilityTransitions(component = this)

    /**
     * Held in a field so that release can remove this exact instance.
     */
    private val screenOrientationChangeObserver = Observer<Int> {
        onScreenOrientationChanged()
    }

    /**
     * Kept so that later orientation changes can build fresh views.
     */
    private val viewFactory = viewFactory

    /**
     * observeForever is not bound to a lifecycle, so this subscription stays active until release
     * removes it.
     */
    init {
        this.viewModel.screenOrientationModeChange.observeForever(
            screenOrientationChangeObserver
        )
    }

    /**
     * The old view drops its observers first so it stops reacting to view model updates. The
     * player is notified last, once the new view is already initialized.
     */
    private fun onScreenOrientationChanged() {
        // Clear existing view observers
        (view as ServerSideAdOverlayContract.View).removeObservers(viewModel = viewModel)

        // Create new view and add observers
        view = viewFactory().also {
            it.initServerSideAdOverlayView(viewModel = viewModel)
        }

        // Notify the player we need to configure the content overlay
        // with a new view
        playerCallbacks.onChildOverlayViewChanged(id)
    }

    override fun onKeyEvent(event: KeyEvent) = viewModel.onKeyEvent(event)
    override fun onMessageDispatched(message: OverlayMessage) =
        OverlayDefaults.onMessageDispatched(component = this, message = message)

    /**
     * The observer is removed before the view model is released, so no orientation change can
     * rebuild a view afterwards.
     */
    override fun release() {
        viewModel.screenOrientationModeChange.removeObserver(
            screenOrientationChangeObserver
        )
        viewModel.release()
    }
}
