// Bridge: fg9(all) is foundation-layout's fixed insets of the same size in dp on every side, WindowInsets(all).
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.dp

fun fg9(all: Float): WindowInsets = WindowInsets(all.dp, all.dp, all.dp, all.dp)
