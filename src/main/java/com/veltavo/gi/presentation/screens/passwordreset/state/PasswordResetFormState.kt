package com.veltavo.gi.presentation.screens.passwordreset.state

import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState

/**
 * The forgotten-password form: the e-mail address the reset link goes to, and the banner that tells
 * whether it was sent.
 */
data class PasswordResetFormState(
    val header: TextLabelState = TextLabelState(),
    val description: TextLabelState = TextLabelState(),
    val emailField: TextFormFieldState = TextFormFieldState(),
    val sendButton: ButtonState = ButtonState(),
    val banner: InlineBannerState? = null,
)
