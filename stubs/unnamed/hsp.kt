// Bridge: hsp (API 31 and up) and s7d (below) are core-splashscreen's SplashScreen implementations; h() installs
// the splash screen on the activity.
package unnamed

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

open class hsp(val activity: Activity) {
    fun h() = activity.installSplashScreen()
}

class s7d(activity: Activity, kind: Byte) : hsp(activity)
