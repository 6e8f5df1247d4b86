/*
 * Adapts the heading and body labels for callers that pass a Composer and a mask of parameters
 * left at their defaults. Each public entry picks one stored lambda and hands everything to call.
 * call restores defaults from the mask, turns the integer overflow into a TextOverflow, and
 * invokes the lambda, cast to ComposableLambda, with the caller's composer and changed set to 0.
 * The modifier is always taken from the value passed, with null becoming Modifier. Style, colour
 * and alignment stay nullable because the labels resolve those themselves.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.veltavo.gi.presentation.components.state.TextLabelState

/**
 * The parameter order is state, modifier, style, colour, alignment, overflow, soft wrap, max
 * lines, matching the label composables exactly.
 */
private typealias LabelBlock = @Composable (TextLabelState, Modifier, TextStyle?, Color?, TextAlign?, TextOverflow, Boolean, Int) -> Unit

/**
 * The text labels as called by code that passes the composer itself, with a mask of the parameters it
 * left at their defaults (bit 1 modifier, bits 5 to 7 overflow, soft wrap and max lines).
 */
object TextLabelsKt {
    /**
     * Each stored lambda forwards its arguments positionally to one label variant.
     */
    private val headingMd: LabelBlock = { s, m, st, c, a, o, w, l -> HeadingMdLabel(s, m, st, c, a, o, w, l) }
    private val headingXs: LabelBlock = { s, m, st, c, a, o, w, l -> HeadingXsLabel(s, m, st, c, a, o, w, l) }
    private val bodyMd: LabelBlock = { s, m, st, c, a, o, w, l -> BodyMdLabel(s, m, st, c, a, o, w, l) }

    fun HeadingMdLabel_xQ94F5I(
        state: TextLabelState, modifier: Modifier?, style: TextStyle?, color: Color?, textAlign: TextAlign?,
        overflow: Int, softWrap: Boolean, maxLines: Int, composer: Composer, changed: Int, defaults: Int,
    ) = call(headingMd, state, modifier, style, color, textAlign, overflow, softWrap, maxLines, composer, defaults)

    fun HeadingXsLabel_xQ94F5I(
        state: TextLabelState, modifier: Modifier?, style: TextStyle?, color: Color?, textAlign: TextAlign?,
        overflow: Int, softWrap: Boolean, maxLines: Int, composer: Composer, changed: Int, defaults: Int,
    ) = call(headingXs, state, modifier, style, color, textAlign, overflow, softWrap, maxLines, composer, defaults)

    fun BodyMdLabel_xQ94F5I(
        state: TextLabelState, modifier: Modifier?, style: TextStyle?, color: Color?, textAlign: TextAlign?,
        overflow: Int, softWrap: Boolean, maxLines: Int, composer: Composer, changed: Int, defaults: Int,
    ) = call(bodyMd, state, modifier, style, color, textAlign, overflow, softWrap, maxLines, composer, defaults)

    /**
     * For overflow, soft wrap and max lines, a set mask bit wins over the passed value: 0x20 gives
     * Clip, 0x40 gives true and 0x80 gives Int.MAX_VALUE. For example, defaults = 0xA0 with
     * overflow 2, softWrap false and maxLines 1 yields Clip, false and Int.MAX_VALUE.
     */
    private fun call(
        block: LabelBlock, state: TextLabelState, modifier: Modifier?, style: TextStyle?, color: Color?,
        textAlign: TextAlign?, overflow: Int, softWrap: Boolean, maxLines: Int, composer: Composer, defaults: Int,
    ) = (block as ComposableLambda).invoke(
        state,
        modifier ?: Modifier,
        style,
        color,
        textAlign,
        if (defaults and 0x20 != 0) TextOverflow.Clip else textOverflow(overflow),
        if (defaults and 0x40 != 0) true else softWrap,
        if (defaults and 0x80 != 0) Int.MAX_VALUE else maxLines,
        composer,
        0,
    )

    /**
     * Only 2 and 3 map to Ellipsis and Visible. Every other integer falls back to Clip, the
     * labels' default.
     */
    private fun textOverflow(value: Int) = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
