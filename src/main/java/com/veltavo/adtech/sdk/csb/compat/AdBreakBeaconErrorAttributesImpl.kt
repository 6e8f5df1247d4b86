/*
 * Builds the attributes of a beacon error event by pairing a beacon event's attributes with an
 * HTTP failure. Beacon properties delegate to the wrapped attributes. The error properties come
 * from the failure and fixed values.
 */
package com.veltavo.adtech.sdk.csb.compat

import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.StackTraceFormatter
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconEvent

internal data class AdBreakBeaconErrorAttributesImpl(
    val networkError: HttpResultAttributes.HttpResult.Failure,
    val attributes: AdBreakBeaconEvent.Attributes,
) : AdBreakBeaconErrorEvent.Attributes,
    AdBreakBeaconEvent.Attributes by attributes {
    override val result: HttpResultAttributes.HttpResult.Failure
        get() = networkError

    /**
     * Errors from this path are always reported with background impact scope.
     */
    override val userImpactScope = ErrorScope.BACKGROUND
    /**
     * A getter, so each read formats this object again instead of storing one trace.
     */
    override val stackTrace get() = StackTraceFormatter.format(this)
}
