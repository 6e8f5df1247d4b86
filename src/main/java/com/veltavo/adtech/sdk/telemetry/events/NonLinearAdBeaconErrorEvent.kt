/*
 * Describes a failed non-linear ad beacon as a beacon telemetry error event with a fixed name in
 * the core subdomain.
 */
package com.veltavo.adtech.sdk.telemetry.events

import com.veltavo.adtech.sdk.telemetry.BeaconTelemetryEvent
import com.veltavo.adtech.sdk.telemetry.HttpErrorResultAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryErrorEvent

data class NonLinearAdBeaconErrorEvent(override val attributes: Attributes) :
    BeaconTelemetryEvent,
    TelemetryErrorEvent {
    /**
     * Extends the sent-beacon attributes, so each error also carries every beacon field plus HTTP
     * error results.
     */
    interface Attributes :
        NonLinearAdBeaconEvent.Attributes,
        HttpErrorResultAttributes

    override val name: String =
        "com.ralranex.adtech.core.NonLinearAdBeaconError"
    override val subdomain: String = "core"
}
