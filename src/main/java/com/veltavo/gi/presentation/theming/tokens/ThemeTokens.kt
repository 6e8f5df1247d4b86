package com.veltavo.gi.presentation.theming.tokens

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The identity screens' theme: colors, text styles and component styles. */
data class ThemeTokens(
    val colors: ColorTokens,
    val typography: TypographyTokens,
    val components: ComponentTokens
)

data class ColorTokens(val content: Color, val accent: Color)

data class TypographyTokens(val title: TextStyle, val body: TextStyle)

data class ComponentTokens(val background: BackgroundTokens)

/** A component's background: its color and the modifier that draws its surface. */
data class BackgroundTokens(val color: Color, val surface: Modifier)
