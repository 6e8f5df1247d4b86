package com.veltavo.gi.presentation.screens.verifyotp.state

import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.ConsentExperienceState
import com.veltavo.gi.presentation.components.state.CountdownActionButtonState
import com.veltavo.gi.presentation.components.state.HtmlTextLabelState
import com.veltavo.gi.presentation.components.state.SegmentedTextFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.state.UrlButtonState
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.VerifyOtpViewModel

/**
 * The one-time-password screen: where the code went, the code field, resend, consents and submit.
 */
internal data class VerifyOtpContentState(
    val contentAlignment: VerifyOtpViewModel.ContentAlignment = VerifyOtpViewModel.ContentAlignment.Center,
    val topBar: TextLabelState? = null,
    val headerLabel: TextLabelState = TextLabelState(),
    val subHeaderLabel: TextLabelState? = null,
    val phoneNumberLabel: TextLabelState? = null,
    val editPhoneNumberLabel: HtmlTextLabelState? = null,
    val codeField: SegmentedTextFieldState = SegmentedTextFieldState(),
    val countdownActionButton: CountdownActionButtonState = CountdownActionButtonState(),
    val submitButton: ButtonState = ButtonState(),
    val consentExperience: ConsentExperienceState? = null,
    val needHelpButton: UrlButtonState? = null,
    val usePasswordButton: ButtonState? = null,
    val errorLabel: TextLabelState? = null,
)
