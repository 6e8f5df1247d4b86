/*
 * Attributes of an event tied to one HTTP request: its URL.
 */
package com.veltavo.adtech.sdk.telemetry

public interface HttpRequestAttributes : TelemetryAttributes {
    public val url: String
}
