package com.veltavo.gi.presentation.components.state

import com.veltavo.gi.presentation.accessibility.AccessibilityErrorSource

/**
 * A message shown inline in a form; an error banner is announced by the form's submit button.
 */
data class InlineBannerState(
    val message: TextLabelState = TextLabelState(),
    val title: TextLabelState? = null,
    val type: Type = Type.Error,
) : AccessibilityErrorSource {
    enum class Type { Error, Warning, Info, Success }

    override val accessibilityError: String? get() = message.label.takeIf { type == Type.Error }

    companion object {
        /** Compose stability of this class as recorded in calls' changed flags: stable. */
        const val STABILITY = 0
    }
}
