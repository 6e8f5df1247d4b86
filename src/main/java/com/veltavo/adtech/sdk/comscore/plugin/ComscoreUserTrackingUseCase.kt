/*
 * Decides whether the Comscore integration may track the user in a session. Tracking is allowed
 * only when Comscore is not a disabled capability, the content is not adult, and limit-ad-tracking
 * is explicitly false. An optional callback receives the inputs and the result before the result
 * is returned.
 */
package com.veltavo.adtech.sdk.comscore.plugin

import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.AdtechCapability
import com.veltavo.adtech.core.models.isAdultContent

class ComscoreUserTrackingUseCase {

    /**
     * This returns true only when all three restrictions are false.
     */
    private fun hasConsent(
        capabilityDisabled: Boolean,
        ageRestriction: Boolean,
        limitAdTracking: Boolean
    ): Boolean =
        !capabilityDisabled && !ageRestriction && !limitAdTracking

    fun shouldTrackUser(
        session: AdTechSession,
        disabledCapabilities: Set<AdtechCapability>? = null,
        logging: ((
            isAdult: Boolean,
            capabilityEnabled: Boolean,
            limitAdTrackingEnabled: Boolean,
            hasConsent: Boolean,
        ) -> Unit)? = null
    ): Boolean {
        // The comparison with true makes a null set count as Comscore not disabled.
        val comscoreCapabilityDisabled = disabledCapabilities?.contains(AdtechCapability.COMSCORE) == true
        val isAdult = session.isAdultContent
        // A missing limitAdTracking value is treated as enabled
        val limitAdTrackingEnabled = session.limitAdTracking ?: true
        val hasConsent = hasConsent(
            capabilityDisabled = comscoreCapabilityDisabled,
            ageRestriction = isAdult,
            limitAdTracking = limitAdTrackingEnabled
        )

        // The callback receives capabilityEnabled, which is the inverse of the disabled flag
        // computed above.
        logging?.invoke(
            isAdult,
            !comscoreCapabilityDisabled,
            limitAdTrackingEnabled,
            hasConsent
        )

        return hasConsent
    }
}
