// Bridge: nug is core's WindowInsetsControllerCompat for a window (w: setSystemBarsBehavior, n: hide); gbt, hbt,
// ibt and jbt are the per-API-level forms the code picks, which the compat class picks for itself.
package unnamed

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.SoftwareKeyboardControllerCompat

open class nug(window: Window) {
    val controller = WindowInsetsControllerCompat(window, window.decorView)

    fun w(behavior: Int) {
        controller.systemBarsBehavior = behavior
    }

    fun n(types: Int) = controller.hide(types)
}

class gbt(window: Window, keyboard: SoftwareKeyboardControllerCompat) : nug(window)

class hbt(window: Window, keyboard: SoftwareKeyboardControllerCompat) : nug(window)

class ibt(window: Window, keyboard: SoftwareKeyboardControllerCompat) : nug(window)

class jbt(window: Window, keyboard: SoftwareKeyboardControllerCompat) : nug(window)
