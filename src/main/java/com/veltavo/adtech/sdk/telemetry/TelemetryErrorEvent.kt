package com.veltavo.adtech.sdk.telemetry

/**
 * An event that reports a failure; it is logged at ERROR severity.
 */
public interface TelemetryErrorEvent : TelemetryEvent {
    override val severity: Severity
        get() = Severity.ERROR
}
