// Bridge: lg4 stands for Jetpack Compose's Color; lg4(packed) boxes a packed color value, as the value class does.
package unnamed

import androidx.compose.ui.graphics.Color

typealias lg4 = Color

fun lg4(value: Long): Color = Color(value.toULong())
