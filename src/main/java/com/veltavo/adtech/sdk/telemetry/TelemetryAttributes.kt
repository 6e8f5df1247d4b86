package com.veltavo.adtech.sdk.telemetry

/**
 * Base of every attribute set a telemetry event or span carries.
 */
public interface TelemetryAttributes
