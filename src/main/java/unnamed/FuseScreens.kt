package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.ralranex.fuse.appcore.FuseActivity
import androidx.compose.runtime.MutableState

/**
 * The main screen's root: its theme from the theme view model, then the readiness sync, the content and the
 * Wi-Fi sign-in dialog.
 */
@Composable
fun FuseRoot(activity: FuseActivity) {
    val theme = activity.themeViewModel.value
    val colors = theme.colors.collectAsState().value
    val dimensions = theme.dimensions.collectAsState().value
    val uiVisibility = theme.uiVisibility.collectAsState().value
    CompositionLocalProvider(
        FuseThemeLocals.colors.local provides colors,
        FuseThemeLocals.dimensions.local provides dimensions,
        FuseThemeLocals.uiVisibility.local provides uiVisibility
    ) {
        activity.composeStateSync()
        activity.composeMultiWindowContent()
        activity.composeWifiSignIn()
    }
}

/**
 * The main screen's content inside the window insets, on the theme's background, with its back handler; the
 * CMS pages show while the content is visible.
 */
@Composable
fun FuseScreen(activity: FuseActivity, visibleState: MutableState<Any?>, insets: WindowInsets) {
    activity.composeBackHandler(visibleState)
    val colors = FuseThemeLocals.colors.current
    Box(Modifier.fillMaxSize().background(lg4(colors.background)).windowInsetsPadding(insets)) {
        if (visibleState.value as Boolean) {
            CmsContent(activity)
        }
    }
}
