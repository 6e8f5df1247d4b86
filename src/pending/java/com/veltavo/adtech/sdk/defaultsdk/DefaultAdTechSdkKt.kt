/*
 * The JvmName annotation sets the Java class name under which these top-level declarations are
 * reached. createDefaultAdTechSdk is an extension on AdTechSdk.Companion that hands all of its
 * arguments to buildDefaultAdTechSdk. The file also holds two delay constants and ready-made
 * VideoPlayer and Device values that carry "unknown" or "0.0.0" fields.
 */
@file:JvmName("DefaultAdTechSdkKt")

package com.veltavo.adtech.sdk.defaultsdk

import android.content.Context

import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.telemetry.TelemetryCollector
import com.ralranex.gmss.GmssConfig

import kotlinx.coroutines.flow.StateFlow
// Default debounce delay in milliseconds
const val DEFAULT_DEBOUNCE_DELAY_MS = 500L

// Default idle delay in milliseconds for pause ads
const val DEFAULT_PAUSE_AD_IDLE_DELAY_MS = 3_000L

/**
 * Creates the default AdTech SDK.
 * @param config configuration of AdTech SDK.
 * @return Default SDK
 */
fun AdTechSdk.Companion.createDefaultAdTechSdk(
    config: DefaultAdTechSdkConfig,
    sessionFlow: StateFlow<SessionMetadataState>,
    appContext: Context,
    eventStreamsCallbacks: EventStreamsCallbacks? = null,
    adSparxAnalyticsConfig: GmssConfig? = null,
    telemetryCollectors: List<TelemetryCollector>? = null
): DefaultAdTechSdk {
    // The three optional arguments default to null and are passed on without checks.
    return buildDefaultAdTechSdk(
        adTechSdkConfig = config,
        sessionFlow = sessionFlow,
        appContext = appContext,
        eventStreamsCallbacks = eventStreamsCallbacks,
        adSparxAnalyticsConfig = adSparxAnalyticsConfig,
        telemetryCollectors = telemetryCollectors
    )
}

/**
 * When passed through toGpsConfig, this value sends "unknown player", "0.0.0" and a null
 * hlsVersion as the player fields.
 */
val UnknownVideoPlayer =
    DefaultAdTechSdkConfig.VideoPlayer(
        hlsVersion = null,
        playerName = "unknown player",
        playerVersion = "0.0.0"
    )

val UnknownDevice =
    DefaultAdTechSdkConfig.Device(
        language = "unknown",
        make = "unknown",
        model = "unknown",
        os = "unknown",
        osVersion = "0.0.0"
    )
