/*
 * Renders a localized sentence in which one substring, the state's clickableText, can become an
 * underlined, accent-coloured link. Tapping that link calls onClickableTextClick. The annotated
 * string is built once per text and state, and BasicText then draws it with the secondary text
 * colour and the state's test tag.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.state.HtmlTextLabelState
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * A text whose clickable part, when the state names one found in the text, is a link that runs the
 * state's handler.
 */
@Composable
fun HtmlText3(modifier: Modifier = Modifier, state: HtmlTextLabelState) {
    // The sentence is localized with its args before it is searched. This means clickableText has
    // to match the localized text, not the resource key.
    val text = LocalStringResources.current.localize(state.value, state.args)
    val linkColor = GiTheme.color.accent
    // The annotated string is rebuilt only when the localized text or the state object changes.
    val annotated = remember(text, state) {
        buildAnnotatedString {
            val clickable = state.clickableText
            // indexOf finds only the first occurrence. For "terms and terms" with clickable
            // "terms", start is 0 and the second "terms" stays plain text.
            val start = clickable?.let { text.indexOf(it) } ?: -1
            // A null or empty clickableText, or one not found in the text, leaves the whole
            // sentence as plain text with no link.
            if (clickable.isNullOrEmpty() || start < 0) {
                append(text)
            } else {
                // The text is split into prefix, link and suffix. For "Read terms now" with start
                // 5 and length 5, the parts are "Read ", "terms" and " now".
                append(text.substring(0, start))
                // The tag is the clickable text itself. The handler receives nothing and runs the
                // same way, whatever the tag is.
                val link = LinkAnnotation.Clickable(
                    tag = clickable,
                    styles = TextLinkStyles(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)),
                ) { state.onClickableTextClick() }
                withLink(link) { append(clickable) }
                append(text.substring(start + clickable.length))
            }
        }
    }
    BasicText(
        text = annotated,
        modifier = modifier.giTestTag(state.tags.label),
        style = GiTheme.typography.bodyMd.merge(TextStyle(color = GiTheme.color.foregroundOnbaseText02)),
    )
}
