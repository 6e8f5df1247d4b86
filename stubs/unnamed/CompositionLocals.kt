// Bridge: CompositionLocals stands for Jetpack Compose's platform composition locals.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalFocusManager

object CompositionLocals {
    val localFocusManager: ProvidableCompositionLocal<androidx.compose.ui.focus.FocusManager> get() = LocalFocusManager
}
