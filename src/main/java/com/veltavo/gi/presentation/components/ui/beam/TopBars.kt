/*
 * Lays out a full-width row, 56 dp high, holding a 48 dp back button and an optional heading. The
 * back button's label comes from a fixed string key and is used both as the click label and as the
 * content description, so screen readers name the button even though it shows only an arrow
 * character.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.theme.GiTheme

/** The bar above a screen: a back button and, when given, the screen's title. */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    title: TextLabelState? = null,
    backgroundColor: Color = Color.Unspecified,
    onBackClick: () -> Unit,
) {
    // The key is localized with no args, and the result is reused for both accessibility
    // properties below.
    val back = LocalStringResources.current.localize("gikit.accessibility.backButton")
    // Color.Unspecified, the default, means no fill; any other colour is drawn as given.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(if (backgroundColor == Color.Unspecified) Color.Transparent else backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The clickable and the semantics sit on the whole 48 dp box, which is therefore the touch
        // target. Its test tag is fixed and does not depend on any state.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clickable(role = Role.Button, onClickLabel = back, onClick = onBackClick)
                .semantics { contentDescription = back }
                .giTestTag("gisdk_topbar_back_button"),
            contentAlignment = Alignment.Center,
        ) {
            BasicText(text = "\u2190", style = GiTheme.typography.headingXs.merge(TextStyle(color = GiTheme.color.foregroundOnbaseText01)))
        }
        // A null title leaves just the back button. A title is drawn right after the button with
        // HeadingXsLabel's default colour.
        title?.let { HeadingXsLabel(state = it) }
    }
}
