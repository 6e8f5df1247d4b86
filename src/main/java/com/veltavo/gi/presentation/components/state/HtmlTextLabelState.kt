package com.veltavo.gi.presentation.components.state

/**
 * A text with one clickable part: [clickableText] inside the localized [label] runs
 * [onClickableTextClick].
 */
data class HtmlTextLabelState(
    val label: String = "",
    val args: Map<String, String> = emptyMap(),
    val clickableText: String? = null,
    val onClickableTextClick: () -> Unit = {},
    val testTags: TextLabelState.Tags = TextLabelState.Tags(),
)
