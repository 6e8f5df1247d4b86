/*
 * A telemetry event whose attributes, when present, are narrowed to beacon attributes.
 */
package com.veltavo.adtech.sdk.telemetry

public interface BeaconTelemetryEvent : TelemetryEvent {
    override val attributes: BeaconAttributes?
}
