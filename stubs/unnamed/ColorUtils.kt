// Bridge: ColorUtils stands for Jetpack Compose's Color as the design system's colour sets call it from Java:
// stableFlag is the class's stability flag, describe is Color's toString of a packed colour value.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField
    val stableFlag: Int = 0

    @JvmStatic
    fun describe(value: Long): String = Color(value.toULong()).toString()
}
