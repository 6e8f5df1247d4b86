// Bridge: xbs(first, second) is foundation-layout's added insets, first.add(second).
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add

fun xbs(first: WindowInsets, second: WindowInsets): WindowInsets = first.add(second)
