package com.veltavo.gi.presentation.screens.signin.state

import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState

/**
 * The e-mail and password sign-in form: its fields, sign in, the way to a forgotten password, and the
 * banner that shows why a sign-in failed.
 */
data class SignInFormState(
    val header: TextLabelState = TextLabelState(),
    val emailField: TextFormFieldState = TextFormFieldState(),
    val passwordField: TextFormFieldState = TextFormFieldState(),
    val signInButton: ButtonState = ButtonState(),
    val forgotPasswordButton: ButtonState = ButtonState(),
    val banner: InlineBannerState? = null,
)
