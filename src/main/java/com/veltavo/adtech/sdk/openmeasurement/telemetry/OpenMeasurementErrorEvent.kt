/*
 * Base type for Open Measurement telemetry errors, fixing the subdomain and deriving the event
 * name from each subclass's short name. The other overrides delegate to TelemetryErrorEvent
 * defaults while narrowing attributes to the Open Measurement Attributes type.
 */
package com.veltavo.adtech.sdk.openmeasurement.telemetry

import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.Severity
import com.veltavo.adtech.sdk.telemetry.TelemetryErrorEvent

sealed class OpenMeasurementErrorEvent(shortName: String) : TelemetryErrorEvent {
    override val subdomain = "openMeasurement"
    /**
     * For example, shortName "adVerification" gives
     * "com.ralranex.adtech.openMeasurement.adVerification".
     */
    override val name = "com.ralranex.adtech.$subdomain.$shortName"
    override val message: String? get() = super.message
    override val severity: Severity get() = super.severity

    /**
     * Each subclass must supply attributes that carry error, playhead and playback data together.
     */
    override abstract val attributes: OpenMeasurementErrorEvent.Attributes

    override fun toPrettyString(): String {
        return super.toPrettyString()
    }

    interface Attributes : ErrorAttributes, PlayheadAttributes, PlaybackAttributes {
        override val stackTrace: String? get() = super.stackTrace
    }
}
