/*
 * Decides whether Open Measurement may track the user for a session. A disabled capability blocks
 * it outright; otherwise consent fields from the session are combined with the connected-TV flag.
 */
package com.veltavo.adtech.sdk.openmeasurement.plugin

import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.AdtechCapability

class OpenMeasurementUserTrackingUseCase(val isConnectedTv: Boolean) {

    fun shouldTrackUser(
        session: AdTechSession,
        capability: AdtechCapability? = null,
        disabledCapabilities: Set<AdtechCapability>? = null,
    ): Boolean {
        return if (disabledCapabilities?.contains(capability) == true) {
            return false
        } else {
            // Missing consent values take the restrictive side: null limitAdTracking and null
            // ageRestriction count as true, and null shareData counts as false.
            val consentLimitAdTracking = session.limitAdTracking ?: true
            val consentAgeRestriction = session.user?.ageRestriction ?: true
            val shareData = session.consentManagementMetadata?.shareData ?: false
            // Example: limitAdTracking false, ageRestriction false, shareData null gives true only
            // when isConnectedTv is true.
            !consentAgeRestriction && !consentLimitAdTracking && (shareData || isConnectedTv)
        }
    }
}
