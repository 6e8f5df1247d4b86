package unnamed

import androidx.compose.runtime.Composer
import com.veltavo.gi.presentation.components.ui.shared.SpacerKt
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * The gaps of the identity forms, as called by code that passes the composer itself: after a heading 8,
 * after a banner 24, after a field or a button 16 (theme spacing).
 */
object HeadingSpacers {
    fun spaceAfterHeading(themeChanged: Int, changed: Int, composer: Composer, spacerComposer: Composer, theme: GiTheme) =
        SpacerKt.VSpacer_8Feqmps(theme.getSpacing(composer, themeChanged).universal08.value, spacerComposer, changed)
}

object BannerSpacers {
    fun spaceAfterBanner(themeChanged: Int, changed: Int, composer: Composer, spacerComposer: Composer, theme: GiTheme) =
        SpacerKt.VSpacer_8Feqmps(theme.getSpacing(composer, themeChanged).universal24.value, spacerComposer, changed)
}

object FieldSpacers {
    fun spaceAfterField(themeChanged: Int, changed: Int, composer: Composer, spacerComposer: Composer, theme: GiTheme) =
        SpacerKt.VSpacer_8Feqmps(theme.getSpacing(composer, themeChanged).universal16.value, spacerComposer, changed)
}

object ButtonSpacers {
    fun spaceAfterButton(themeChanged: Int, changed: Int, composer: Composer, spacerComposer: Composer, theme: GiTheme) =
        SpacerKt.VSpacer_8Feqmps(theme.getSpacing(composer, themeChanged).universal16.value, spacerComposer, changed)
}

/**
 * Opens the replace group of an optional section and gives the gap before it (theme spacing 24).
 */
object GroupSpacing {
    fun startGroupSpacing(key: Int, themeChanged: Int, composer: Composer, groupComposer: Composer, theme: GiTheme): Float {
        groupComposer.startReplaceGroup(key)
        return theme.getSpacing(composer, themeChanged).universal24.value
    }
}
