package unnamed

import android.graphics.Color
import android.view.accessibility.CaptioningManager

/** Colours of the captions: text, background and window. */
data class CaptionStyle(val foregroundColor: Int, val backgroundColor: Int, val windowColor: Int) {
    companion object {
        val DEFAULT = CaptionStyle(Color.WHITE, Color.BLACK, Color.TRANSPARENT)

        /** The user's system caption style; colours the user left unset keep the defaults. */
        fun fromUserStyle(style: CaptioningManager.CaptionStyle): CaptionStyle = CaptionStyle(
            if (style.hasForegroundColor()) style.foregroundColor else DEFAULT.foregroundColor,
            if (style.hasBackgroundColor()) style.backgroundColor else DEFAULT.backgroundColor,
            if (style.hasWindowColor()) style.windowColor else DEFAULT.windowColor,
        )
    }
}
