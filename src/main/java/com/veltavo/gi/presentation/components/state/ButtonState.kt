/*
 * A button's label, click handler, enabled and loading flags, and its test tags.
 */
package com.veltavo.gi.presentation.components.state

data class ButtonState(
    val value: String = "",
    val onClick: () -> Unit = {},
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val tag: String? = null,
    val tags: Tags = Tags(),
) {
    data class Tags(val label: String = "")
}
