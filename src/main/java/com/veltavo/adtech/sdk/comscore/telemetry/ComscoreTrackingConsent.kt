package com.veltavo.adtech.sdk.comscore.telemetry

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.Serializable

/**
 * "trackingConsent"
 * Trace event carrying the tracking consent values passed to Comscore.
 */
data class ComscoreTrackingConsent(override val attributes: Attributes) : ComscoreTraceEvent("trackingConsent") {

    /**
     * Generates the serializer() that comscoreTraceSerializersModule registers; without this
     * annotation that module would not compile.
     */
    @Serializable
    data class Attributes(
        val ageRestricted: Boolean,
        val capabilityEnabled: Boolean,
        val limitAdTracking: Boolean,
        val consented: Boolean,
    ) : TelemetryAttributes
}
