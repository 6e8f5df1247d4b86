package unnamed

import androidx.compose.runtime.compositionLocalOf

/** The overlay a screen shows over the main content, and the setter screens change it with. */
object ScreenOverlayLocals {
    val overlay = ProvidableLocal(compositionLocalOf<Any?> { null })

    val setOverlay = ProvidableLocal(compositionLocalOf<(Any?) -> Unit> { {} })
}

/** The current screen's title, and the setter screens change it with. */
object ScreenTitleLocals {
    val title = ProvidableLocal(compositionLocalOf<Any?> { "" })

    val setTitle = ProvidableLocal(compositionLocalOf<(Any?) -> Unit> { {} })
}
