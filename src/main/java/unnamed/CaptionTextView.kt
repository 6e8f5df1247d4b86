package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.TextView

/** Draws the current cues' text, centred at the bottom. */
class CaptionTextView(context: Context, @Suppress("UNUSED_PARAMETER") tag: Int) : TextView(context) {
    init {
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
    }
}
