/*
 * A trace event named "sessionMetadata" that carries the session's age-restriction, ad-tracking
 * and advertising-ID values as serializable attributes.
 */
package com.veltavo.adtech.sdk.core.telemetry

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.Serializable

data class SessionMetadataReceivedEvent(override val attributes: Attributes) :
    PlaybackTraceEvent("sessionMetadata") {

    /**
     * Every field is nullable with no default, so callers pass each one, using null where a value
     * is missing.
     */
    @Serializable
    data class Attributes(
        val ageRestricted: Boolean?,
        val limitAdTracking: Boolean?,
        val advertisingId: String?,
    ) : TelemetryAttributes
}
