package com.veltavo.gi.presentation.screens.registration.state

import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState

/**
 * The e-mail registration form: the name, the address and the password of the new account, create, and
 * the banner that shows why the account was not created.
 */
data class RegistrationFormState(
    val header: TextLabelState = TextLabelState(),
    val firstNameField: TextFormFieldState = TextFormFieldState(),
    val lastNameField: TextFormFieldState = TextFormFieldState(),
    val emailField: TextFormFieldState = TextFormFieldState(),
    val passwordField: TextFormFieldState = TextFormFieldState(),
    val createButton: ButtonState = ButtonState(),
    val banner: InlineBannerState? = null,
)
