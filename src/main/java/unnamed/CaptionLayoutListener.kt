package unnamed

import android.view.View

/** Re-applies the safe zone and the text size when the captions are laid out again. */
class CaptionLayoutListener(private val wrapper: ExoPlayerWrapper, private val captions: CaptionView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (bottom - top == oldBottom - oldTop) return
        wrapper.safeZone?.let { wrapper.applySafeZone(it) }
        captions.updateOutput()
    }
}
