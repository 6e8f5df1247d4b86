/*
 * Attributes for error events: how far the error reaches the user, plus an optional stack trace.
 */
package com.veltavo.adtech.sdk.telemetry

public interface ErrorAttributes : TelemetryAttributes {
    public val userImpactScope: ErrorScope
    public val stackTrace: String?
        get() = "".trimIndent()
}
