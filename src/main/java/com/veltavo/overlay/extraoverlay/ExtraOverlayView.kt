package com.veltavo.overlay.extraoverlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.veltavo.videoplayer.R
import com.veltavo.videoplayer.common.core.PlayerCommands
import com.veltavo.videoplayer.common.core.PlayerEventEmitters
import com.veltavo.videoplayer.common.core.PlayerStateEmitters
import com.veltavo.videoplayer.common.overlay.OverlayView

/**
 * An overlay that shows a line of text over the player when its [presenter] says so. A subclass gives the presenter
 * and calls [initializeOverlay] once the presenter can be reached.
 */
abstract class ExtraOverlayView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr), OverlayView {
    abstract val presenter: OverlayPresenter

    private val overlayText: TextView by lazy { findViewById(R.id.extra_overlay_text) }

    fun initializeOverlay() {
        LayoutInflater.from(context).inflate(R.layout.extra_overlay, this, true)
        presenter.create()
    }

    fun showOverlay(text: String) {
        overlayText.text = text
        visibility = VISIBLE
    }

    fun hideOverlay() {
        visibility = GONE
    }

    override fun <T> attachPlayer(player: T) where T : PlayerEventEmitters, T : PlayerStateEmitters, T : PlayerCommands {
        presenter.player(player)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.destroy()
    }
}
