/*
 * Sealed log records default to INFO severity and their class name.
 */
package com.veltavo.adtech.sdk.telemetry

sealed interface TelemetryLogRecord {
    val attributes: TelemetryAttributes?
    val severity: Severity
        get() = Severity.INFO
    val message: String?
        get() = this::class.simpleName ?: ""
}
