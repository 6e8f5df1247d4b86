/*
 * What the OTP screen shows: the formatted number, the consents to ask for if any, and the help
 * links if any.
 */
package com.veltavo.gi.domain.phonesigninverify.model

import com.veltavo.gi.data.labs.model.ExternalLinks
import com.veltavo.gi.domain.consents.model.ConsentExperience

data class PhoneSignInVerifyConfig(
    val formattedPhoneNumber: String,
    val consentExperience: ConsentExperience?,
    val externalLinks: ExternalLinks?,
)
