package com.veltavo.gi.presentation.theming.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * How a list row looks: its focus ring, and its container colour for each focus and hover state.
 */
data class RowStyle(
    val focusRingBackgroundColor: Color,
    val focusRingColor: Color,
    val focusRingShape: Shape,
    val focusRingWidth: Dp,
    val containerColor: Color,
    val focusedContainerColor: Color,
    val hoveredContainerColor: Color,
) {
    @Composable
    fun containerColor(isFocused: Boolean, isHovered: Boolean): State<Color> = rememberUpdatedState(
        when {
            isFocused -> focusedContainerColor
            isHovered -> hoveredContainerColor
            else -> containerColor
        }
    )
}
