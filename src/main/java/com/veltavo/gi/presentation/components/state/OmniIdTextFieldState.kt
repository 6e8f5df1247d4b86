package com.veltavo.gi.presentation.components.state

import com.veltavo.gi.presentation.accessibility.AccessibilityErrorSource

/**
 * A field that takes either an e-mail address or a phone number as the account id.
 */
data class OmniIdTextFieldState(
    val label: String = "",
    val value: String = "",
    val onValueChange: (String) -> Unit = {},
    val errorHint: String = "",
    val isError: Boolean = false,
    val testTags: TextLabelState.Tags = TextLabelState.Tags(),
) : AccessibilityErrorSource {
    val isPhoneNumber: Boolean get() = value.isNotBlank() && value.all { it.isDigit() || it in "+-() " }

    override val accessibilityError: String? get() = errorHint.takeIf { isError && it.isNotBlank() }
}
