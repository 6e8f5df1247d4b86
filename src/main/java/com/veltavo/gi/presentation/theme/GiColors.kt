/*
 * Colour tokens with default ARGB values; LocalGiColors and GiThemePreview use these defaults when
 * nothing else is provided.
 */
package com.veltavo.gi.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * A host palette can be built with copy, overriding only the colours it changes.
 */
data class GiColors(
    val backgroundBase: Color = Color(0xFF0B0D12),
    val backgroundSurface: Color = Color(0xFF1A1D24),
    val backgroundSurfaceHover: Color = Color(0xFF252934),
    val foregroundOnbaseText01: Color = Color(0xFFFFFFFF),
    val foregroundOnbaseText02: Color = Color(0xFFB4B8C2),
    val foregroundError: Color = Color(0xFFFF5A5F),
    val accent: Color = Color(0xFF2175D9),
    val focusRing: Color = Color(0xFFFFFFFF),
    val divider: Color = Color(0xFF333844),
)
