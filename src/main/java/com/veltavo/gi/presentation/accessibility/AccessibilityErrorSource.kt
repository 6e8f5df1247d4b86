package com.veltavo.gi.presentation.accessibility

/**
 * A form element that can be in error; [accessibilityError] is the key of the error to announce, or
 * null when there is none.
 */
interface AccessibilityErrorSource {
    val accessibilityError: String?
}
