package com.veltavo.adtech.sdk.telemetry

/**
 * A named telemetry record: [name] identifies the event, [subdomain] the part of the SDK that reported it.
 */
public interface TelemetryEvent : TelemetryLogRecord {
    public val name: String
    public val subdomain: String
}
