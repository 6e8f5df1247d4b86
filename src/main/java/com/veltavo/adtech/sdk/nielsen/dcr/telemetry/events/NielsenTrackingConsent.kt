package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.Serializable

/**
 * Tracking consent event, reports the state used to decide Nielsen tracking consent
 */
internal data class NielsenTrackingConsent(override val attributes: Attributes) :
    NielsenTraceEvent(shortName = "trackingConsent") {

    /**
     * Needed so this class can be registered as a TelemetryAttributes subclass in
     * nielsenDCRAttributeSerializersModule.
     */
    @Serializable
    data class Attributes(
        val ageRestricted: Boolean,
        val capabilityEnabled: Boolean,
        val clientSideTrackingConsent: Boolean,
        val consented: Boolean
    ) : TelemetryAttributes
}
