/*
 * Defines the common shape of BrightLine error events: each is both a BrightLine telemetry event
 * and a TelemetryErrorEvent, and its attributes must combine error, playhead and playback data.
 */
package com.veltavo.adtech.sdk.brightline.telemetry

import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Severity
import com.veltavo.adtech.sdk.telemetry.TelemetryErrorEvent

/**
 * The qualified super calls below tie message, severity and pretty printing to
 * TelemetryErrorEvent's implementations, which the concrete error data classes then reach through
 * their own super calls.
 */
interface BrightLineErrorEvent : BrightLineTelemetryEvent, TelemetryErrorEvent {
    override val message
        get() = super<TelemetryErrorEvent>.message

    override val severity: Severity
        get() = super<TelemetryErrorEvent>.severity

    override fun toPrettyString(): String = super<TelemetryErrorEvent>.toPrettyString()

    override val attributes: Attributes

    interface Attributes : ErrorAttributes, PlayheadAttributes, PlaybackAttributes {
        /**
         * Implementations keep the ErrorAttributes stack trace unless they override it.
         */
        override val stackTrace
            get() = super.stackTrace
    }
}
