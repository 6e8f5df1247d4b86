/*
 * Defines the viewableImpressionError event, which has an optional message and whose attributes
 * add HTTP error result fields to the shared viewability attributes.
 */
package com.veltavo.adtech.sdk.viewability.telemetry.events

import com.veltavo.adtech.sdk.telemetry.HttpErrorResultAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryErrorEvent

data class ViewableImpressionErrorEvent(
    override val message: String?,
    override val attributes: Attributes
) : ViewabilityEvent(attributes, "viewableImpressionError"),
    TelemetryErrorEvent {

    interface Attributes :
        ViewabilityEvent.Attributes,
        HttpErrorResultAttributes
}
