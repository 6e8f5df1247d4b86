package unnamed

import android.app.Activity
import android.os.Build
import androidx.compose.ui.unit.Density

// Stands in for Compose Material 3's window size class (calculateWindowSizeClass(activity).widthSizeClass, not in
// the build): the window's width class, 0 compact (under 600dp), 1 medium (under 840dp), 2 expanded.
object WindowSizeUtils {
    @JvmStatic
    fun sizeClass(activity: Activity, density: Density): Int {
        val widthPx = if (Build.VERSION.SDK_INT >= 30) {
            activity.windowManager.currentWindowMetrics.bounds.width()
        } else {
            activity.resources.displayMetrics.widthPixels
        }
        val widthDp = with(density) { widthPx.toDp() }.value
        return when {
            widthDp < 600f -> 0
            widthDp < 840f -> 1
            else -> 2
        }
    }
}
