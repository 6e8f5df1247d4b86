package com.veltavo.gi.presentation.components.state

import com.veltavo.gi.presentation.accessibility.AccessibilityErrorSource

/**
 * An editable field: its title key, current value, change handler and error hint key.
 */
data class TextFormFieldState(
    val label: String = "",
    val value: String = "",
    val onValueChange: (String) -> Unit = {},
    val errorHint: String = "",
    val isError: Boolean = false,
    val testTags: TextLabelState.Tags = TextLabelState.Tags(),
) : AccessibilityErrorSource {
    override val accessibilityError: String? get() = errorHint.takeIf { isError && it.isNotBlank() }

    /** The field with [value] typed in: its error and hint cleared. */
    fun edited(value: String): TextFormFieldState = copy(value = value, isError = false, errorHint = "")
}
