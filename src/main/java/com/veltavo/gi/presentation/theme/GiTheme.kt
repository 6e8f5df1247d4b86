package com.veltavo.gi.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The identity SDK's design tokens: spacing, type and colours, read from the composition so a host can
 * provide its own. Screens composed without a provider get the defaults.
 */
object GiTheme {
    val spacing: GiSpacing
        @Composable @ReadOnlyComposable get() = LocalGiSpacing.current

    val typography: GiTypography
        @Composable @ReadOnlyComposable get() = LocalGiTypography.current

    val color: GiColors
        @Composable @ReadOnlyComposable get() = LocalGiColors.current

    /**
     * The spacing as read by code that passes the composer itself.
     */
    @JvmName("spacingOf")
    fun getSpacing(composer: Composer, changed: Int): GiSpacing = composer.consume(LocalGiSpacing)
}

val LocalGiSpacing = staticCompositionLocalOf { GiSpacing() }
val LocalGiTypography = staticCompositionLocalOf { GiTypography() }
val LocalGiColors = staticCompositionLocalOf { GiColors() }

/**
 * The default theme, for previews and for hosts that bring none.
 */
@Composable
fun GiThemePreview(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalGiSpacing provides GiSpacing(),
        LocalGiTypography provides GiTypography(),
        LocalGiColors provides GiColors(),
        content = content,
    )
}
