package unnamed

import android.content.Context

/** Traits of the screen the app is shown on. */
object ScreenTraits {
    /** A tablet-sized screen: 600dp or more at its smallest width. */
    fun isLarge(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
