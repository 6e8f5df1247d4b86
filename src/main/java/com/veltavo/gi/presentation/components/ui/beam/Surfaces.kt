/*
 * Three Box helpers for layout. The first is a full-width rounded card in the surface colour. The
 * second draws a focus ring around any content, with colours, shape and widths supplied by the
 * caller. The third is a 1 dp full-width divider.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.veltavo.gi.presentation.theme.GiTheme

/** A card on the background: rounded, in the surface colour. */
@Composable
fun ContentSurface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Clipping comes before the background, so both the fill and anything the content draws are
    // cut to the 8 dp corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(GiTheme.color.backgroundSurface)
    ) {
        content()
    }
}

/** Draws a ring of [color] around [content] while it has focus. */
@Composable
fun FocusRing(
    backgroundColor: Color,
    color: Color,
    shape: Shape,
    borderWidth: Dp,
    isFocused: Boolean,
    padding: Dp,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The border is added only while isFocused is true. A border modifier takes no layout space,
    // so content inside the padding stays in place when focus comes and goes.
    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            .then(if (isFocused) Modifier.border(borderWidth, color, shape) else Modifier)
            .padding(padding)
    ) {
        content()
    }
}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then full width and a fixed 1 dp height in the
    // theme's divider colour.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(GiTheme.color.divider)
    )
}
