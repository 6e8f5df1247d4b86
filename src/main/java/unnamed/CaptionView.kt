package unnamed

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.media3.common.text.Cue

/** Shows the engine's subtitle cues in its output view, styled and sized to its height. */
class CaptionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var cueList: List<*> = emptyList<Cue>()
    var captionStyle: CaptionStyle = CaptionStyle.DEFAULT

    /** 0: size as a fraction ([textSizeRatio]) of the view height. */
    var textSizeType: Int = 0
    var textSizeRatio: Float = 0.0533f
    var bottomPaddingRatio: Float = 0.08f
    var applyEmbeddedStyles: Boolean = true
    var applyEmbeddedFontSizes: Boolean = true
    var textView: CaptionTextView? = null
    var outputView: CaptionTextView? = null

    /** 1: the output is a text view. */
    var viewType: Int = 1

    fun setStyle(style: CaptionStyle) {
        captionStyle = style
        updateOutput()
    }

    fun setCues(cues: List<Cue>) {
        cueList = cues
        updateOutput()
    }

    fun updateOutput() {
        val output = outputView ?: return
        output.setTextColor(captionStyle.foregroundColor)
        output.setBackgroundColor(captionStyle.windowColor)
        output.text = cueList.mapNotNull { (it as Cue).text }.joinToString("\n")
        if (textSizeType == 0 && height > 0) {
            output.setTextSize(TypedValue.COMPLEX_UNIT_PX, height * textSizeRatio)
        }
        output.setPadding(0, 0, 0, (height * bottomPaddingRatio).toInt())
    }
}
