/*
 * Attributes for a viewable-impression error event: a failed HTTP result plus viewability
 * attributes delegated to the wrapped object, with a stack trace and a fixed impact scope.
 */
package com.veltavo.adtech.sdk.viewability.telemetry

import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.StackTraceFormatter
import com.veltavo.adtech.sdk.viewability.telemetry.events.ViewabilityEvent
import com.veltavo.adtech.sdk.viewability.telemetry.events.ViewableImpressionErrorEvent

internal data class ViewableImpressionErrorAttributesImpl(
    override val result: HttpResultAttributes.HttpResult.Failure,
    val viewabilityErrorAttributes: ViewabilityEvent.Attributes
) :
    ViewableImpressionErrorEvent.Attributes,
    ViewabilityEvent.Attributes by viewabilityErrorAttributes {
    /**
     * A getter, so the formatter runs on every read and receives this whole attributes object.
     */
    override val stackTrace: String
        get() = StackTraceFormatter.format(this)
    /**
     * Always BACKGROUND, whatever the failure result holds.
     */
    override val userImpactScope: ErrorScope = ErrorScope.BACKGROUND
}
