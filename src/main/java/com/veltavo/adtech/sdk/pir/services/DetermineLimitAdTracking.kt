package com.veltavo.adtech.sdk.pir.services

import com.veltavo.adtech.core.models.AdTechSession

internal fun determineLimitAdTracking(
    session: AdTechSession,
    isConnectedTv: Boolean,
    gdpr: Boolean
): Boolean {
    //If the user has toggled the ad id setting we need to respect it
    // no matter what platform we are on.
    if (session.limitAdTracking == true || session.consentManagementMetadata?.shareData==false) {
        return true
    }

    // With no explicit opt-out, tracking is limited only off connected TV, under GDPR, when no
    // consent data exists.
    return !isConnectedTv && gdpr && session.consentManagementMetadata == null
}
