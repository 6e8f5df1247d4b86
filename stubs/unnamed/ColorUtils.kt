// Bridge: ColorUtils stands for Jetpack Compose's Color as the design system's colour sets call it from Java:
// stableFlag is the class's stability flag, describe is Color's toString of a packed colour value. The other
// names are the same two under the names other colour sets give them; ColorFormatter is describe's class.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField
    val stableFlag: Int = 0

    @JvmField val INIT_FLAG: Int = stableFlag
    @JvmField val SPACE_ID: Int = stableFlag
    @JvmField val DEFAULT_FLAGS: Int = stableFlag
    @JvmField val STABILITY: Int = stableFlag
    @JvmField val flags: Int = stableFlag

    @JvmStatic
    fun describe(value: Long): String = Color(value.toULong()).toString()

    @JvmStatic fun formatColor(value: Long): String = describe(value)
    @JvmStatic fun toDisplayString(value: Long): String = describe(value)
    @JvmStatic fun format(value: Long): String = describe(value)
    @JvmStatic fun formatMid(value: Long): String = describe(value)
}

object ColorFormatter {
    @JvmStatic fun describe(value: Long): String = ColorUtils.describe(value)
}
