package com.veltavo.adtech.sdk.brightline.telemetry

import com.veltavo.adtech.sdk.telemetry.InteractionSharedAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Severity
import com.veltavo.adtech.sdk.telemetry.l
import com.veltavo.adtech.sdk.telemetry.o

interface BrightLineInteractionEvent : BrightLineTelemetryEvent {
    override val message
        get() = o.a(this)

    /**
     * Unlike the error events, severity comes from l.a rather than k.a, and this type is not a
     * TelemetryErrorEvent.
     */
    override val severity: Severity
        get() = l.a(this)

    override fun toPrettyString(): String = l.b(this)

    val attributes: Attributes

    interface Attributes : PlaybackAttributes, InteractionSharedAttributes
}
