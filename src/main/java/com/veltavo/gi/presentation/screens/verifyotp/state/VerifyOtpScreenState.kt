/*
 * The screen's two phases. Any two Content instances compare equal, so a StateFlow ignores
 * replacing one with another.
 */
package com.veltavo.gi.presentation.screens.verifyotp.state

internal sealed class VerifyOtpScreenState {
    class Content : VerifyOtpScreenState() {
        override fun equals(other: Any?) = other is Content
        override fun hashCode() = 1
    }

    data object Loading : VerifyOtpScreenState()
}
