package unnamed

import android.content.Context
import android.widget.FrameLayout

/** Sizes its children to the video's aspect ratio inside the space it gets, per the resize mode. */
class AspectRatioLayout(context: Context) : FrameLayout(context) {
    private var aspectRatio = 0f
    private var listener: ((Float) -> Unit)? = null

    /** 0 fits the video inside, 4 zooms it to fill (crop). */
    var resizeMode: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    fun setAspectRatioListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    fun setAspectRatio(ratio: Float) {
        if (ratio == aspectRatio) return
        aspectRatio = ratio
        requestLayout()
        listener?.invoke(ratio)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio <= 0f || measuredWidth == 0 || measuredHeight == 0) return
        var width = measuredWidth
        var height = measuredHeight
        val viewRatio = width.toFloat() / height
        val fill = resizeMode == 4
        if ((aspectRatio > viewRatio) != fill) height = (width / aspectRatio).toInt() else width = (height * aspectRatio).toInt()
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
