package com.veltavo.adtech.sdk.telemetry

/**
 * The SDK's telemetry: [logger] takes the events the SDK's parts report.
 */
public interface Telemetry {
    public val logger: Logger

    public interface Logger {
        public fun logEvent(event: TelemetryEvent)
    }
}
