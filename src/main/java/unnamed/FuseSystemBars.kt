/*
 * Shows the system bars of an activity's window through the compat insets controller.
 */
package unnamed

import android.app.Activity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The main screen's system bars. */
object FuseSystemBars {
    fun show(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).show(WindowInsetsCompat.Type.systemBars())
    }
}
