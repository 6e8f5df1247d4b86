/*
 * Validates a Kantar config in order: market, then appName, then eventEndpoint. The first failure
 * logs an error, reports it to telemetry if present, and returns false.
 */
package com.veltavo.adtech.sdk.kantar

import com.veltavo.adtech.kantar.KantarMarket
import com.veltavo.adtech.sdk.kantar.telemetry.KantarTelemetry
import timber.log.Timber

/**
 * Both calls are skipped when there is no tracer; the stream ends right after the error because
 * validation stops at the first failure.
 */
private fun logError(errorMessage: String, kantarTelemetryTracer: KantarTelemetry.KantarConfigTracer?) {
    kantarTelemetryTracer?.logInitializationError(errorMessage)
    kantarTelemetryTracer?.endStream()
}

internal fun validateKantarConfig(config: KantarPluginConfig, kantarTelemetry: KantarTelemetry?): Boolean {
    // A market string that fromValue rejects becomes null, so it fails the same check as UNKNOWN.
    val kantarMarket = try {
        KantarMarket.fromValue(config.site.market)
    } catch (e: IllegalArgumentException) {
        null
    }

    // The tracer is created before any check, and only when telemetry is non-null.
    val kantarTelemetryTracer: KantarTelemetry.KantarConfigTracer? =
        kantarTelemetry?.createTracerForKantarConfig(config)

    if (kantarMarket == null || kantarMarket == KantarMarket.UNKNOWN) {
        val message =
            "Could not initialize Kantar measurement: ${config.site.market} is not a valid market"
        Timber.tag("AdTechSdk").e(message)
        logError(message, kantarTelemetryTracer)
        return false
    }

    if (config.appName.isEmpty()) {
        val message =
            "Could not initialize Kantar measurement: appName is empty"
        Timber.tag("AdTechSdk").e(message)
        logError(message, kantarTelemetryTracer)
        return false
    }

    if (config.site.eventEndpoint.isEmpty()) {
        val message =
            "Could not initialize Kantar measurement: eventEndpoint is empty"
        Timber.tag("AdTechSdk").e(message)
        logError(message, kantarTelemetryTracer)
        return false
    }
    return true
}
