package com.veltavo.gi.presentation.screens.signinlookup.state

import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.HtmlTextLabelState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.OmniIdTextFieldState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.state.UrlButtonState

/**
 * The sign-in lookup form: who is signing in (an omni id or an e-mail field), the continue button, and
 * the optional banner, provider sign-in texts, purchase restore, help link and the hidden password field
 * that lets password managers fill the form.
 */
data class SignInLookupContentState(
    val header: TextLabelState = TextLabelState(),
    val description: TextLabelState = TextLabelState(),
    val banner: InlineBannerState? = null,
    val username: OmniIdTextFieldState? = null,
    val email: TextFormFieldState? = null,
    val continueButton: ButtonState = ButtonState(),
    val sam2Header: TextLabelState? = null,
    val sam2Body: HtmlTextLabelState? = null,
    val restorePurchaseButton: ButtonState? = null,
    val helpLink: UrlButtonState? = null,
    val password: TextFormFieldState? = null,
) {
    companion object {
        /** Compose stability of this class as recorded in calls' changed flags: stable. */
        const val STABILITY = 0
    }
}
