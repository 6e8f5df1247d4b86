package com.veltavo.adtech.sdk.brightline.telemetry

import com.veltavo.adtech.sdk.telemetry.InteractionSharedAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Severity

interface BrightLineInteractionEvent : BrightLineTelemetryEvent {
    override val message
        get() = super.message

    /**
     * Unlike the error events, severity keeps the TelemetryEvent default, and this type is not a
     * TelemetryErrorEvent.
     */
    override val severity: Severity
        get() = super.severity

    override fun toPrettyString(): String = super.toPrettyString()

    override val attributes: Attributes

    interface Attributes : PlaybackAttributes, InteractionSharedAttributes
}
