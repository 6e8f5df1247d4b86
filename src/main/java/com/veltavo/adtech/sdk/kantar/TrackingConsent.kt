/*
 * Defines the trackingConsent Kantar trace event, whose only payload is a serializable set of four
 * consent-related flags, each of which may be null.
 */
package com.veltavo.adtech.sdk.kantar

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.Serializable

internal data class TrackingConsent(
    override val attributes: Attributes,
) : KantarTraceEvent(shortName = "trackingConsent") {
    @Serializable
    internal data class Attributes(
        val ageRestricted: Boolean?,
        val capabilityEnabled: Boolean?,
        val clientSideTrackingConsent: Boolean?,
        val consented: Boolean?,
    ) : TelemetryAttributes
}
