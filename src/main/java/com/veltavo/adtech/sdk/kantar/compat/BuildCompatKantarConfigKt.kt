/*
 * Converts a KantarPluginConfig into a KantarConfig, or returns null when the config cannot be
 * used. The market string is parsed leniently, and channel mappings are copied with empty strings
 * in place of missing EPG fields. An anonymous KantarConfig is assembled before validation so that
 * a telemetry tracer can be made for it. Checks run in the order market, appName, eventEndpoint.
 * On the first failure the message is logged, sent to the tracer, the tracer's stream is ended,
 * and null is returned.
 */
package com.veltavo.adtech.sdk.kantar.compat

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.kantar.KantarMarket
import com.veltavo.adtech.kantar.config.KantarConfig
import com.veltavo.adtech.kantar.domain.KantarChannelMap
import com.veltavo.adtech.kantar.module.KantarModuleTelemetry
import com.veltavo.adtech.kantar.module.KantarModuleTelemetry.KantarStreamTracer
import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import timber.log.Timber

fun buildCompatKantarConfig(
    config: KantarPluginConfig,
    deviceType: DeviceType,
    playerVersion: String,
    kantarModuleTelemetry: KantarModuleTelemetry? = null
): KantarConfig? {
    // An unparseable market turns into null and then KantarMarket.UNKNOWN, which the check below
    // rejects, so a bad market string never throws out of this function.
    val kantarMarket = try {
        KantarMarket.from(config.site.market)
    } catch (e: IllegalArgumentException) {
        null
    }
    val siteConfig = KantarConfig.KantarSiteConfig(
        market = kantarMarket ?: KantarMarket.UNKNOWN,
        eventEndpoint = config.site.eventEndpoint,
        streamTypeVod = config.site.streamTypeVod,
        streamTypeLive = config.site.streamTypeLive
    )

    // Stays null when the plugin config has no channel map or no mappings list. For example, a
    // mapping ("x", null, "e1") becomes ("x", "", "e1").
    val channelMap =
        config.channelMap?.mappings?.map { (id, epgTitle, epgId): KantarPluginConfig.ChannelMap.ChannelMapping ->
            KantarChannelMap.KantarChannelMapping(
                id = id,
                epgTitle = epgTitle ?: "",
                epgId = epgId ?: ""
            )
        }?.let {
            KantarChannelMap(
                channelMappings = it,
                defaultStreamValueForVod = config.channelMap.defaultStreamValueForVod,
                defaultStreamValueForLiveLinear = config.channelMap.defaultStreamValueForLiveLinear,
                defaultStreamValueForLiveEvent = config.channelMap.defaultStreamValueForLiveEvent,
            )
        }

    val kantarConfig = object : KantarConfig {
        override val site = siteConfig

        override val deviceType = deviceType
        override val appName = config.appName
        override val playerName = config.playerName
        override val playerVersion = playerVersion

        override val channelMap = channelMap
    }

    // Created even when validation is about to fail, so the tracer can record the error; null when
    // no telemetry is passed.
    val streamTracer = kantarModuleTelemetry?.createTracerForKantarConfig(kantarConfig)

    if (siteConfig.market == KantarMarket.UNKNOWN) {
        val errorMessage = "Could not initialize Kantar measurement: ${config.site.market} is not a valid market"
        Timber.tag("AdTechSdk").e(errorMessage)
        logError(errorMessage, streamTracer)
        return null
    } else if (config.appName.isEmpty()) {
        val errorMessage = "Could not initialize Kantar measurement: appName is empty"
        Timber.tag("AdTechSdk").e(errorMessage)
        logError(errorMessage, streamTracer)
        return null
    } else if (config.site.eventEndpoint.isEmpty()) {
        val errorMessage = "Could not initialize Kantar measurement: eventEndpoint is empty"
        Timber.tag("AdTechSdk").e(errorMessage)
        logError(errorMessage, streamTracer)
        return null
    }

    return kantarConfig
}

/**
 * Records the message first and then ends the stream; does nothing without a tracer.
 */
private fun logError(message: String, streamTracer: KantarStreamTracer?) {
    streamTracer?.logInitializationError(message)
    streamTracer?.endStream()
}
