/*
 * Reports an initialization failure as a trace event whose only attribute is an error message.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.Serializable

/**
 * The event name becomes com.ralranex.adtech.nielsendcr.initializationError through NielsenTraceEvent.
 */
internal data class NielsenInitializationError(
    override val attributes: Attributes
) : NielsenTraceEvent("initializationError") {

    /**
     * The TelemetryAttributes module in NielsenTraceEvent.kt registers this class; without that,
     * polymorphic serialization of these attributes fails.
     */
    @Serializable
    data class Attributes(
        val errorMessage: String
    ) : TelemetryAttributes
}
