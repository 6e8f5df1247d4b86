/*
 * An icon-only button with its accessibility text, click handler and test tags.
 */
package com.veltavo.gi.presentation.components.state

data class IconButtonState(
    val accessibility: String = "",
    val onClick: () -> Unit = {},
    val testTags: TextLabelState.Tags = TextLabelState.Tags(),
)
