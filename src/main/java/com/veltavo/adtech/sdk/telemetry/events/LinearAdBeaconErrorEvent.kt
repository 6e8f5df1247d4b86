/*
 * Describes the telemetry event for a failed linear-ad beacon; its attributes extend the
 * sent-beacon attributes with HTTP error result fields, and it is both beacon and error event.
 */
package com.veltavo.adtech.sdk.telemetry.events

import com.veltavo.adtech.sdk.telemetry.BeaconTelemetryEvent
import com.veltavo.adtech.sdk.telemetry.HttpErrorResultAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryErrorEvent

data class LinearAdBeaconErrorEvent(override val attributes: Attributes) : BeaconTelemetryEvent, TelemetryErrorEvent {
    override val subdomain: String = "core"

    override val name: String = "com.ralranex.adtech.core.LinearAdBeaconError"

    interface Attributes : LinearAdBeaconEvent.Attributes, HttpErrorResultAttributes
}
