/*
 * Builds the default row style from GiTheme's colours, so it reads whatever palette the
 * composition provides.
 */
package com.veltavo.gi.presentation.theming.styles

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.veltavo.gi.presentation.theme.GiTheme

object RowStyles {
    /**
     * Focused and hovered rows share one container colour, and only a row that is neither shows
     * the resting colour.
     */
    @Composable
    fun default(): RowStyle = RowStyle(
        focusRingBackgroundColor = Color.Transparent,
        focusRingColor = GiTheme.color.focusRing,
        focusRingShape = RoundedCornerShape(8.dp),
        focusRingWidth = 2.dp,
        containerColor = GiTheme.color.backgroundSurface,
        focusedContainerColor = GiTheme.color.backgroundSurfaceHover,
        hoveredContainerColor = GiTheme.color.backgroundSurfaceHover,
    )
}
