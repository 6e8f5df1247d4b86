// Bridge: uug.g() is foundation-layout's window-insets holder for the current view; l is its safe-drawing insets.
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable

object uug {
    @Composable
    fun g(): Holder = Holder(WindowInsets.safeDrawing)

    class Holder(@JvmField val l: WindowInsets)
}
