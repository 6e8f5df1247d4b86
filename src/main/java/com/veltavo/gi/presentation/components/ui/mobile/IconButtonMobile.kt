/*
 * Draws a 48 dp square button that always shows the same edit glyph, with the caller's content
 * centred on top of it. Its accessible name comes from localizing state.accessibility and is used
 * as both the click label and the content description. Clicks go straight to state.onClick.
 */
package com.veltavo.gi.presentation.components.ui.mobile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.state.IconButtonState
import com.veltavo.gi.presentation.theme.GiTheme

/** A 48 dp touch target showing an edit glyph and [content], announced by the state's accessibility key. */
@Composable
fun IconButtonMobile(state: IconButtonState, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val description = LocalStringResources.current.localize(state.accessibility)
    // The test tag is added only when state.testTags.label is non-empty, so an empty label tags
    // nothing.
    Box(
        modifier = modifier
            .size(48.dp)
            .clickable(role = Role.Button, onClickLabel = description, onClick = state.onClick)
            .semantics { contentDescription = description }
            .then(if (state.testTags.label.isEmpty()) Modifier else Modifier.testTag(state.testTags.label)),
        contentAlignment = Alignment.Center,
    ) {
        // Box stacks its children in order, so the content is drawn over the glyph and both are
        // centred.
        BasicText(text = "\u270E", style = GiTheme.typography.bodyLgStrong.merge(TextStyle(color = GiTheme.color.foregroundOnbaseText01)))
        content()
    }
}
