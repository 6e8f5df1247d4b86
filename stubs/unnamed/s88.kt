// Bridge: s88.a is activity's ComponentActivity.enableEdgeToEdge(statusBarStyle, navigationBarStyle).
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object s88 {
    fun a(activity: ComponentActivity, statusBarStyle: zdq, navigationBarStyle: zdq) {
        activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
    }
}
