/*
 * Checks a Nielsen DCR plugin config before the player plugin is created, returning false at the
 * first missing or invalid field. It reads the fields and builds a config tracer up front, then
 * checks in a fixed order: app ID, region, API endpoint, application name. Each failure is logged
 * to Timber under "AdTechSdk" and passed through logError, which reports it to the tracer and ends
 * the tracer's stream.
 */
package com.veltavo.adtech.sdk.nielsen.dcr

import com.veltavo.adtech.nielsen.dcr.NielsenRegion
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.NielsenTelemetry
import timber.log.Timber

/**
 * Checks to see that the Nielsen DCR config has all required fields.
 */
internal fun validateNielsenConfig(
    nielsenDcrConfig: NielsenDcrPluginConfig,
    telemetry: NielsenTelemetry? = null
): Boolean {
    val applicationId = nielsenDcrConfig.applicationId
    // A null region stays null, and a string that maps to UNKNOWN is rejected by the same region
    // check below.
    val region = nielsenDcrConfig.region?.let { NielsenRegion.fromString(it) }
    val applicationName = nielsenDcrConfig.applicationName
    val apiEndpoint = nielsenDcrConfig.apiEndpoint
    // The tracer is built before any check so that every failure path can report to it; with null
    // telemetry it stays null and only Timber logging happens.
    val tracer = telemetry?.createTracerForNielsenConfig(nielsenDcrConfig)

    if (applicationId.isNullOrBlank()) {
        Timber.tag("AdTechSdk").e("Could not initialize Nielsen DCR: no DCR App ID was provided")
        logError("Could not initialize Nielsen DCR: no DCR App ID was provided", tracer)
        return false
    }
    if (region == null || region == NielsenRegion.UNKNOWN) {
        val message = "Could not initialize Nielsen DCR: ${nielsenDcrConfig.region} is not a valid region"
        Timber.tag("AdTechSdk").e(message)
        logError(message, tracer)
        return false
    }
    if (apiEndpoint.isNullOrBlank()) {
        val message = "Could not initialize Nielsen DCR: no api endpoint was provided for ${nielsenDcrConfig.operationMode}"
        Timber.tag("AdTechSdk").e(message)
        logError(message, tracer)
        return false
    }
    if (applicationName.isNullOrBlank()) {
        Timber.tag("AdTechSdk").e("Could not initialize Nielsen DCR: must supply an application name")
        logError("Could not initialize Nielsen DCR: must supply an application name", tracer)
        return false
    }
    return true
}

/**
 * Logs the error and then ends the stream, so a tracer gets at most one error, since each check
 * returns right after calling this; a null tracer makes it a no-op.
 */
private fun logError(errorMessage: String, tracer: NielsenTelemetry.NielsenConfigTracer?) {
    tracer?.run {
        logInitializationError(errorMessage)
        endStream()
    }
}
