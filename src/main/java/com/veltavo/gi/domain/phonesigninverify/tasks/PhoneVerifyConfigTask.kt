/*
 * Builds the OTP screen's configuration as a flow that emits exactly one value. It fetches the
 * external links, formats the phone number, and expands a consent request into its consents.
 */
package com.veltavo.gi.domain.phonesigninverify.tasks

import com.veltavo.gi.data.labs.repositories.GiSdkLabsRepository
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.consents.model.ConsentExperience
import com.veltavo.gi.domain.consents.model.ConsentExperienceRequest
import com.veltavo.gi.domain.phoneformat.PhoneNumberFormatterMapper
import com.veltavo.gi.domain.phonesigninverify.model.PhoneSignInVerifyConfig
import com.veltavo.gi.infrastructure.logging.GiLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The OTP screen's configuration: the number as shown, the consents asked for, and the help links
 * (none when they cannot be read).
 */
class PhoneVerifyConfigTask(
    private val labsRepository: GiSdkLabsRepository,
    private val phoneFormatter: PhoneNumberFormatterMapper,
) {
    operator fun invoke(
        phoneNumber: String,
        consentExperience: ConsentExperienceRequest?,
        screenName: MetricEvent.ScreenName,
    ): Flow<PhoneSignInVerifyConfig> = flow {
        // A failure to read the links is logged as a warning with the screen name and becomes
        // null, so the screen still gets its configuration.
        val links = labsRepository.externalLinks()
            .onFailure { GiLog.w(TAG, "External links unavailable on $screenName. Error = $it") }
            .getOrNull()
        // A null consent request gives a null consent experience. Any other request gets the fixed
        // terms and marketing consents from ConsentExperience.of.
        emit(PhoneSignInVerifyConfig(phoneFormatter.map(phoneNumber), consentExperience?.let { ConsentExperience.of(it) }, links))
    }

    private companion object {
        const val TAG = "PhoneVerifyConfigTask"
    }
}
