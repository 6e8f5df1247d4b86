/*
 * Adapts a BrightLine view and view model into a player overlay. The config supplies its id,
 * policy and z-order. The view is set up at construction and set up again on each
 * screenOrientationModeChange value, and release detaches that observer before releasing the view
 * model.
 */
package com.veltavo.adtech.sdk.brightline

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.veltavo.adtech.sdk.brightline.view.BrightLineView
import com.veltavo.adtech.sdk.brightline.viewmodel.BrightLineViewModel
import com.veltavo.player.ui.common.overlay.OverlayPolicy
import com.veltavo.player.ui.common.overlay.PlayerOverlay

internal class BrightLineOverlay(
    overlayConfig: BrightLineOverlayConfig,
    private val viewModel: BrightLineViewModel,
    private val brightLineView: BrightLineView
) : PlayerOverlay {

    override val id: String = overlayConfig.id
    override val policy: OverlayPolicy = overlayConfig.policy
    override val zOrderIndex: UInt = overlayConfig.zOrderIndex
    override var view: ViewGroup = brightLineView

    private val screenOrientationChangeObserver = Observer<Int> {
        brightLineView.initBrightLineOverlayView(viewModel)
    }

    init {
        brightLineView.initBrightLineOverlayView(viewModel)
        // observeForever has no lifecycle owner, so the observer stays attached until release
        // removes it.
        viewModel.screenOrientationModeChange.observeForever(screenOrientationChangeObserver)
    }

    override fun release() {
        viewModel.screenOrientationModeChange.removeObserver(screenOrientationChangeObserver)
        viewModel.release()
    }
}
