package unnamed

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Gives what a placeholder shows, as a drawable or as a view.
 */
interface ViewDrawableProvider {
    fun getDrawable(): Drawable?

    fun getView(): View
}
