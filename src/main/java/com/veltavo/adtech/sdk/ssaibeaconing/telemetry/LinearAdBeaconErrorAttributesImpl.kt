/*
 * Extends a successful beacon's attributes into error attributes by pairing them with an HTTP
 * failure result. Every beacon attribute is forwarded to the wrapped object.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.telemetry

import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.StackTraceFormatter
import com.veltavo.adtech.sdk.telemetry.events.LinearAdBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdBeaconEvent

/**
 * Only result and the wrapped attributes take part in data-class equality and copy.
 */
internal data class LinearAdBeaconErrorAttributesImpl(
    override val result: HttpResultAttributes.HttpResult.Failure,
    val linearAdBeaconAttributes: LinearAdBeaconEvent.Attributes,
) : LinearAdBeaconErrorEvent.Attributes,
    LinearAdBeaconEvent.Attributes by linearAdBeaconAttributes {
    /**
     * Fixed at background scope for every instance, whatever the failure.
     */
    override val userImpactScope: ErrorScope = ErrorScope.BACKGROUND
    /**
     * A getter, so the trace is formatted afresh from this object on each read.
     */
    override val stackTrace: String
        get() = StackTraceFormatter.formatStackTrace(this)
}
