package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

data class NavigationColors(val barColor: Long)

data class SystemColors(val navigation: NavigationColors)

/** The main screen's colors, each a packed Compose color value. */
data class FuseColors(
    val background: Long,
    val surface: Long,
    val surfaceRaised: Long,
    val content: Long,
    val accent: Long,
    val system: SystemColors
)

data class SpatialContent(val margin: Float)

data class SpatialLayout(val content: SpatialContent)

data class LayoutDimensions(val spatial: SpatialLayout)

/** The main screen's dimensions, in dp. */
data class FuseDimensions(val layout: LayoutDimensions)

/** Whether the app's own UI is hidden (by full-screen playback, say). */
data class UiVisibility(val hideUi: Boolean)

/** The main screen's theme as composition locals, provided at the root of its content. */
object FuseThemeLocals {
    val colors = ProvidableLocal(staticCompositionLocalOf<FuseColors> { error("No FuseColors provided") })

    val dimensions = ProvidableLocal(staticCompositionLocalOf<FuseDimensions> { error("No FuseDimensions provided") })

    val uiVisibility = ProvidableLocal(staticCompositionLocalOf { UiVisibility(false) })
}
