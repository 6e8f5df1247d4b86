package com.veltavo.adtech.sdk.telemetry

/**
 * A named telemetry record: [name] identifies the event, [subdomain] the part of the SDK that reported it.
 */
public interface TelemetryEvent : TelemetryLogRecord {
    public val name: String
    public val subdomain: String

    /** The event as one line for logs: its name, subdomain and attributes. */
    public fun toPrettyString(): String = "$name [$subdomain] ${attributes ?: "no attributes"}"
}
