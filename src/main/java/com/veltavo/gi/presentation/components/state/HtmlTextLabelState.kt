package com.veltavo.gi.presentation.components.state

import unnamed.AccessibilityAction

/**
 * A text with one clickable part: [clickableText] inside the localized [value] runs
 * [onClickableTextClick]; [accessibilityErrorHint] offers the same to accessibility services.
 */
data class HtmlTextLabelState(
    val value: String = "",
    val args: Map<String, String> = emptyMap(),
    val clickableText: String? = null,
    val onClickableTextClick: () -> Unit = {},
    val accessibilityErrorHint: AccessibilityAction? = null,
    val tags: TextLabelState.Tags = TextLabelState.Tags(),
)
