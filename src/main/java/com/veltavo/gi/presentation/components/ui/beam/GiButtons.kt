/*
 * Draws the library's two button styles and its text link. LoudButton and GhostButton differ only
 * in the filled flag they pass to GiButton. GiButton either fills a rounded box with the accent
 * colour, or leaves it transparent with a 1 dp outline. Both styles take their label, click
 * handler, enabled and loading flags and test tag from ButtonState. TextLinkButton reads
 * UrlButtonState instead: it shows the localized link label underlined in the accent colour and
 * hands the whole urlData to onLinkClick.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.UrlButtonState
import com.veltavo.gi.presentation.theme.GiTheme

/** The primary action of a screen: filled with the accent colour. */
@Composable
fun LoudButton(modifier: Modifier = Modifier, state: ButtonState) = GiButton(modifier, state, filled = true)

/** A secondary action: outlined, on the background. */
@Composable
fun GhostButton(modifier: Modifier = Modifier, state: ButtonState) = GiButton(modifier, state, filled = false)

/**
 * This is the shared body of both button styles. When filled is true it uses an accent fill and no
 * border; otherwise it uses a transparent fill with a border in the text colour. The label colour
 * is foregroundOnbaseText01 in both cases.
 */
@Composable
private fun GiButton(modifier: Modifier, state: ButtonState, filled: Boolean) {
    // One shape value serves both the fill and the outline, so the border follows the fill's 8 dp
    // corners exactly.
    val shape = RoundedCornerShape(8.dp)
    val accent = GiTheme.color.accent
    // Padding comes last in the chain, so the padded area is inside the background, the border and
    // the touch target, with a minimum height of 48 dp. Clicks are enabled only when isEnabled is
    // true and isLoading is false. For example, isEnabled = true with isLoading = true gives a
    // button that ignores taps.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 48.dp)
            .background(if (filled) accent else Color.Transparent, shape)
            .then(if (filled) Modifier else Modifier.border(1.dp, GiTheme.color.foregroundOnbaseText01, shape))
            .clickable(enabled = state.isEnabled && !state.isLoading, role = Role.Button, onClick = state.onClick)
            .giTestTag(state.tags.label)
            .padding(horizontal = GiTheme.spacing.universal16, vertical = GiTheme.spacing.universal12),
        contentAlignment = Alignment.Center,
    ) {
        // The text comes from localizing state.value. It is centred inside the box, whichever
        // style is used.
        BasicText(
            text = LocalStringResources.current.localize(state.value),
            style = GiTheme.typography.bodyLgStrong.merge(
                TextStyle(color = GiTheme.color.foregroundOnbaseText01, textAlign = TextAlign.Center)
            ),
        )
    }
}

/** A link: clicking hands the link's data to the state's handler. */
@Composable
fun TextLinkButton(
    state: UrlButtonState,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // The whole row is clickable and has no enabled flag. The clickable modifier sits before the 8
    // dp vertical padding, so that padding is part of the touch area.
    Row(
        modifier = modifier
            .clickable(role = Role.Button) { state.onLinkClick(state.urlData) }
            .giTestTag(state.tags.label)
            .padding(vertical = GiTheme.spacing.universal08),
        horizontalArrangement = Arrangement.spacedBy(GiTheme.spacing.universal04),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The shown text is the localized urlData.label, and the same urlData object is what the
        // click handler receives.
        BasicText(
            text = LocalStringResources.current.localize(state.urlData.label),
            style = GiTheme.typography.bodyMd.merge(TextStyle(color = GiTheme.color.accent, textDecoration = TextDecoration.Underline)),
        )
        // Optional trailing content follows the text, separated by the universal04 spacing from
        // spacedBy.
        trailingContent?.invoke()
    }
}
