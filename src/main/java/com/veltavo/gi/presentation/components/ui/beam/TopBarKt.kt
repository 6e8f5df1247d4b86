/*
 * Adapts TopBar for callers that pass a Composer, a mask of defaulted parameters and the
 * background colour as a Long. When the 4 bit of the mask is set, the colour becomes
 * Color.Unspecified, which TopBar draws as transparent. Otherwise the Long's bits are
 * reinterpreted as unsigned and wrapped into a Color unchanged. A null modifier becomes Modifier,
 * and changed is passed as 0.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.veltavo.gi.presentation.components.state.TextLabelState

/** TopBar as called by code that passes the composer itself; the colour comes as its packed value. */
object TopBarKt {
    private val bar: @Composable (Modifier, TextLabelState?, Color, () -> Unit) -> Unit =
        { m, t, c, b -> TopBar(m, t, c, b) }

    fun TopBar_cf5BqRc(
        modifier: Modifier?, title: TextLabelState?, backgroundColor: Long, onBackClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = (bar as ComposableLambda).invoke(
        modifier ?: Modifier,
        title,
        if (defaults and 4 != 0) Color.Unspecified else Color(backgroundColor.toULong()),
        onBackClick,
        composer,
        0,
    )
}
