// Bridge: ix0 is androidx.activity's ComponentActivity, with the short names its subclasses call on the activity's
// lifecycle (a: addObserver) and back dispatcher (d: onBackPressed).
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

open class ix0 : ComponentActivity() {
    fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

    fun OnBackPressedDispatcher.d() = onBackPressed()
}
