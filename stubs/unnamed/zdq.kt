// Bridge: zdq stands for activity's SystemBarStyle; zdq(lightScrim, darkScrim, detectDarkMode) is SystemBarStyle.auto.
package unnamed

import android.content.res.Resources
import androidx.activity.SystemBarStyle

typealias zdq = SystemBarStyle

fun zdq(lightScrim: Int, darkScrim: Int, detectDarkMode: (Resources) -> Boolean): SystemBarStyle =
    SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)
