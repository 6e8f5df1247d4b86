/*
 * Tracking is allowed unless BRIGHTLINE is among the capabilities to disable; an empty set allows
 * it.
 */
package com.veltavo.adtech.sdk.brightline

import com.veltavo.adtech.core.models.AdtechCapability

class BrightLineUserTrackingUseCase {
    fun shouldTrackUser(
        capabilitiesToDisable: Set<AdtechCapability> = emptySet()
    ) = AdtechCapability.BRIGHTLINE !in capabilitiesToDisable
}
