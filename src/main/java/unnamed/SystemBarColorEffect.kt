/*
 * A suspend effect that writes the activity window's status and navigation bar colors and picks
 * dark or light bar icons from each color's luminance.
 */
package unnamed

import android.app.Activity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Colors the status and navigation bars (packed Compose colors), with dark bar icons over light bar colors.
 */
class SystemBarColorEffect(
    val activity: Activity,
    val statusBarColor: Long,
    val navigationBarColor: Long,
    val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val window = activity.window
        // Each Long carries a packed Compose Color; reading it as ULong rebuilds the Color, and
        // toArgb gives the int the window takes.
        val status = Color(statusBarColor.toULong())
        val navigation = Color(navigationBarColor.toULong())
        window.statusBarColor = status.toArgb()
        window.navigationBarColor = navigation.toArgb()
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // A light appearance means dark icons: white, luminance 1.0, gets them, while black,
        // luminance 0, keeps light icons.
        controller.isAppearanceLightStatusBars = status.luminance() > 0.5f
        controller.isAppearanceLightNavigationBars = navigation.luminance() > 0.5f
    }
}
