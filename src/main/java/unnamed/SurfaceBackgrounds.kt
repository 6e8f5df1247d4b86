/*
 * Reads the theme colors from the composition local and paints the matching surface color behind
 * the given modifier.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

enum class SurfaceStyle { Default, Raised }

/** Draws a surface's background in the main screen's colors. */
object SurfaceBackgrounds {
    @Composable
    fun background(modifier: Modifier, style: SurfaceStyle): Modifier {
        val colors = FuseThemeLocals.colors.current
        // Raised takes surfaceRaised; Default, the only other style, takes the plain surface
        // color.
        val color = if (style == SurfaceStyle.Raised) colors.surfaceRaised else colors.surface
        return modifier.background(lg4(color))
    }
}
