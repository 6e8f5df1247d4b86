/*
 * Telemetry attributes for a failed non-linear ad beacon. They pair the HTTP failure with the
 * beacon's attributes, and the instance forwards every beacon attribute by delegation to the
 * wrapped object.
 */
package com.veltavo.adtech.sdk.pauseads.telemetry

import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.StackTraceFormatter
import com.veltavo.adtech.sdk.telemetry.events.NonLinearAdBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.NonLinearAdBeaconEvent

internal data class NonLinearAdBeaconErrorEventAttributesImpl(
    override val result: HttpResultAttributes.HttpResult.Failure,
    val nonLinearAdBeaconEventAttributes: NonLinearAdBeaconEvent.Attributes,
) : NonLinearAdBeaconErrorEvent.Attributes, NonLinearAdBeaconEvent.Attributes by nonLinearAdBeaconEventAttributes {
    /**
     * Every beacon failure is reported with the BACKGROUND user-impact scope.
     */
    override val userImpactScope: ErrorScope = ErrorScope.BACKGROUND
    /**
     * Recomputed on each read by formatting this attributes object.
     */
    override val stackTrace: String
        get() = StackTraceFormatter.format(this)
}
