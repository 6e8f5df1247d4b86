/*
 * Provides four text label variants that differ only in their base typography. All of them funnel
 * into GiLabel, which localizes the state's label with its args, applies the state's test tag and
 * merges colour and alignment over the chosen style. A style passed by the caller replaces the
 * variant's base style entirely rather than merging into it. A null colour falls back to the
 * primary on-base text colour, except in BodyMdLabel, which defaults to the secondary one.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * Its defaults for overflow, soft wrap and max lines are clip, wrapping and no line limit, and
 * every variant below repeats them.
 */
@Composable
fun HeadingMdLabel(
    state: TextLabelState,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    color: Color? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) = GiLabel(state, GiTheme.typography.headingMd, modifier, style, color, textAlign, overflow, softWrap, maxLines)

@Composable
fun HeadingXsLabel(
    state: TextLabelState,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    color: Color? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) = GiLabel(state, GiTheme.typography.headingXs, modifier, style, color, textAlign, overflow, softWrap, maxLines)

@Composable
fun BodyLgStrongLabel(
    state: TextLabelState,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    color: Color? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) = GiLabel(state, GiTheme.typography.bodyLgStrong, modifier, style, color, textAlign, overflow, softWrap, maxLines)

/**
 * BodyMdLabel resolves a null colour to foregroundOnbaseText02 before calling GiLabel. As a
 * result, GiLabel's own fallback to Text01 never applies to body labels.
 */
@Composable
fun BodyMdLabel(
    state: TextLabelState,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    color: Color? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) = GiLabel(state, GiTheme.typography.bodyMd, modifier, style, color ?: GiTheme.color.foregroundOnbaseText02, textAlign, overflow, softWrap, maxLines)

/**
 * The merged TextStyle always carries a colour, so it overrides any colour inside style. For
 * example, a red style with color = null still renders in foregroundOnbaseText01. A null textAlign
 * becomes Unspecified, which leaves the style's own alignment in place.
 */
@Composable
private fun GiLabel(
    state: TextLabelState,
    baseStyle: TextStyle,
    modifier: Modifier,
    style: TextStyle?,
    color: Color?,
    textAlign: TextAlign?,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
) {
    // Text comes from localizing state.label with state.args. The test tag comes from
    // state.testTags.label, and giTestTag skips it when it is null or empty.
    BasicText(
        text = LocalStringResources.current.localize(state.label, state.args),
        modifier = modifier.giTestTag(state.testTags.label),
        style = (style ?: baseStyle).merge(
            TextStyle(color = color ?: GiTheme.color.foregroundOnbaseText01, textAlign = textAlign ?: TextAlign.Unspecified)
        ),
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )
}
