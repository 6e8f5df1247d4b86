package com.veltavo.gi.domain.phoneverify.model

import com.veltavo.gi.domain.consents.model.ConsentExperienceRequest

/**
 * A phone number to verify with a one-time password, and the consents to send with it.
 */
data class VerifyPhoneNumberRequest(
    val phoneNumber: String,
    val consentRequest: ConsentExperienceRequest? = null,
)
