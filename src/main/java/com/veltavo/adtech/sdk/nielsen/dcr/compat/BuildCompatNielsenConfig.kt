/*
 * Turns a plugin config into the core NielsenDcrConfig, or returns null when a required field is
 * invalid. The result object is built first with fallbacks (empty strings, UNKNOWN region, version
 * "0.0.1"), so a tracer can be made from it before any validation runs. The checks then run in the
 * order app ID, region, endpoint, application name. Each failure logs to Timber, reports through
 * logError and returns null. The endpoint is the sandbox endpoint in certification mode and
 * eventEndpoint otherwise.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.compat

import com.veltavo.adtech.nielsen.dcr.NielsenDcrConfig
import com.veltavo.adtech.nielsen.dcr.NielsenRegion
import com.veltavo.adtech.nielsen.dcr.domain.ChannelMap
import com.veltavo.adtech.nielsen.dcr.telemetry.CoreNielsenTracer as CoreNielsenTelemetry
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import timber.log.Timber

/**
 * Validates the NielsenDcrPluginConfig object and translates that config object into the
 * NielsenDcrConfig used by the Nielsen module.
 *
 * @param nielsenDcrPluginConfig An object containing the config information for the AdTech SDK plugin.
 * @param playerVersion A string representing the player version.
 * @param telemetry Used to create a tracer that reports configuration errors.
 */
internal fun buildCompatNielsenDcrConfig(
    nielsenDcrPluginConfig: NielsenDcrPluginConfig,
    playerVersion: String,
    telemetry: CoreNielsenTelemetry? = null
): NielsenDcrConfig? {
    val applicationId = nielsenDcrPluginConfig.applicationId
    val region = nielsenDcrPluginConfig.region?.let { NielsenRegion.fromString(it) }
    val applicationName = nielsenDcrPluginConfig.applicationName
    // Certification mode also serves as the debug-logging flag; the object below keeps it as its
    // own member, not as an override of NielsenDcrConfig.
    val isDebugLoggingEnabled = isOperationModeCertification(nielsenDcrPluginConfig)
    val apiEndpoint = getApiEndpoint(nielsenDcrPluginConfig)
    val channelMap = getChannelMap(nielsenDcrPluginConfig)

    // The fallbacks let the object be built even from invalid input, so the tracer can describe
    // the config being rejected; for example, a null applicationId gives appId "" in the object
    // passed to createTracerForConfig.
    val nielsenConfig = object : NielsenDcrConfig {
        override val appId: String = applicationId ?: ""
        override val region: NielsenRegion = region ?: NielsenRegion.UNKNOWN
        override val applicationName: String = applicationName ?: ""
        // The application version is never validated; a null value becomes "0.0.1" in the returned
        // config.
        override val appVersion: String = nielsenDcrPluginConfig.applicationVersion ?: "0.0.1"
        val isDebugLoggingEnabled: Boolean = isDebugLoggingEnabled
        override val apiEndpoint: String = apiEndpoint ?: ""
        override val playerVersion: String = playerVersion
        override val emmPingEndpoint: String? = nielsenDcrPluginConfig.emmPingEndpoint
        override val channelMap = channelMap
    }

    // The tracer comes from the partly defaulted object, so it is in place before any check can
    // fail.
    val coreNielsenTracer = telemetry?.createTracerForConfig(nielsenConfig)

    if (applicationId.isNullOrBlank()) {
        Timber.tag("AdTechSdk").e("Could not initialize Nielsen DCR: no DCR App ID was provided")
        logError("Could not initialize Nielsen DCR: no DCR App ID was provided", coreNielsenTracer)
        return null
    }
    if (region == null || region == NielsenRegion.UNKNOWN) {
        val message = "Could not initialize Nielsen DCR: ${nielsenDcrPluginConfig.region} is not a valid region"
        Timber.tag("AdTechSdk").e(message)
        logError(message, coreNielsenTracer)
        return null
    }
    if (apiEndpoint.isNullOrBlank()) {
        Timber.tag("AdTechSdk").e("Could not initialize Nielsen DCR: no api endpoint was provided for ${nielsenDcrPluginConfig.operationMode}")
        logError("Could not initialize Nielsen DCR: no api endpoint was provided for ${nielsenDcrPluginConfig.operationMode}", coreNielsenTracer)
        return null
    }
    // Unlike the other checks, this one rejects only null; a blank name such as "" passes and is
    // returned unchanged.
    if (applicationName == null) {
        Timber.tag("AdTechSdk").e("Could not initialize Nielsen DCR: must supply an application name")
        logError("Could not initialize Nielsen DCR: must supply an application name", coreNielsenTracer)
        return null
    }

    return nielsenConfig
}

/**
 * The cast cannot fail because it runs only when the same type check is true. Either branch may
 * give null, which the endpoint check rejects as blank.
 */
private fun getApiEndpoint(nielsenDcrPluginConfig: NielsenDcrPluginConfig): String? {
    return if (isOperationModeCertification(nielsenDcrPluginConfig)) {
        (nielsenDcrPluginConfig.operationMode as NielsenDcrPluginConfig.OperationMode.Certification).sandboxEndpoint
    } else {
        nielsenDcrPluginConfig.eventEndpoint
    }
}

/**
 * Copies the plugin channel map into the core type field by field; a null map gives null.
 */
private fun getChannelMap(nielsenDcrPluginConfig: NielsenDcrPluginConfig): ChannelMap? = nielsenDcrPluginConfig.channelMap?.let { channelMap ->
    ChannelMap(
        mappings = channelMap.mappings.map { (channelId, subbrand, stationId, clientPassParam, assetId) ->
            ChannelMap.ChannelMapping(
                channelId = channelId,
                subbrand = subbrand,
                stationId = stationId,
                clientPassParam = clientPassParam,
                assetId = assetId
            )
        },
        defaultSubbrand = channelMap.defaultSubbrand,
        defaultSubbrandForLive = channelMap.defaultSubbrandForLive,
        defaultSubbrandForVod = channelMap.defaultSubbrandForVod
    )
}

/**
 * Decides both which endpoint is used and the value of the debug-logging flag.
 */
private fun isOperationModeCertification(nielsenDcrPluginConfig: NielsenDcrPluginConfig): Boolean =
    nielsenDcrPluginConfig.operationMode is NielsenDcrPluginConfig.OperationMode.Certification

/**
 * Records a configuration error and then ends the tracer's stream; a null tracer makes this a
 * no-op.
 */
private fun logError(errorMessage: String, tracer: CoreNielsenTelemetry.CoreNielsenTracer? = null) {
    tracer?.run {
        logConfigurationError(errorMessage)
        endStream()
    }
}
