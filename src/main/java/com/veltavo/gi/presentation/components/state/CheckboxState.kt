/*
 * A checkbox with a label that can hold clickable text, a hint, an error flag and a change
 * handler.
 */
package com.veltavo.gi.presentation.components.state

data class CheckboxState(
    val label: HtmlTextLabelState,
    val isChecked: Boolean = false,
    val hint: Hint = Hint(),
    val isError: Boolean = false,
    val onCheckedChange: (Boolean) -> Unit = {},
) {
    data class Hint(val value: String = "")
}
