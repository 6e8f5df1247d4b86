/*
 * Describes the telemetry event for a failed ad-break beacon, carrying every attribute of the
 * sent-beacon event plus HTTP error result fields under a fixed name.
 */
package com.veltavo.adtech.sdk.telemetry.events

import com.veltavo.adtech.sdk.telemetry.BeaconTelemetryEvent
import com.veltavo.adtech.sdk.telemetry.HttpErrorResultAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryErrorEvent

data class AdBreakBeaconErrorEvent(override val attributes: Attributes) : BeaconTelemetryEvent, TelemetryErrorEvent {
    override val subdomain: String = "core"

    override val name: String = "com.ralranex.adtech.core.AdBreakBeaconError"

    interface Attributes : AdBreakBeaconEvent.Attributes, HttpErrorResultAttributes
}
