package com.veltavo.gi.presentation.screens.phoneentry.state

import com.veltavo.gi.domain.policy.model.CountryCodeList
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.ConsentExperienceState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState

/**
 * A phone number form: the country it is from, the national number, continue, and the consents asked
 * for when a number is added.
 */
internal data class PhoneEntryContentState(
    val header: TextLabelState = TextLabelState(),
    val countryCodes: List<CountryCodeList.CountryCode> = emptyList(),
    val selectedCountry: CountryCodeList.CountryCode? = null,
    val phoneField: TextFormFieldState = TextFormFieldState(),
    val continueButton: ButtonState = ButtonState(),
    val banner: InlineBannerState? = null,
    val consentExperience: ConsentExperienceState? = null,
)
