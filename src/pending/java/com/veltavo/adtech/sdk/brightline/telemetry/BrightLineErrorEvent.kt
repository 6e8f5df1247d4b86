package com.veltavo.adtech.sdk.brightline.telemetry

import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Severity
import com.veltavo.adtech.sdk.telemetry.TelemetryErrorEvent
import com.veltavo.adtech.sdk.telemetry.k
import com.veltavo.adtech.sdk.telemetry.l
import com.veltavo.adtech.sdk.telemetry.o

interface BrightLineErrorEvent : BrightLineTelemetryEvent, TelemetryErrorEvent {
    /**
     * This is only a default: the data-class events take message as a constructor property, which
     * replaces this getter.
     */
    override val message
        get() = o.a(this)

    override val severity: Severity
        get() = k.a(this)

    override fun toPrettyString(): String = l.b(this)

    val attributes: Attributes

    interface Attributes : ErrorAttributes, PlayheadAttributes, PlaybackAttributes {
        /**
         * Implementations get stackTrace from c.a unless they override it.
         */
        override val stackTrace
            get() = com.veltavo.adtech.sdk.telemetry.c.a(this)
    }
}
