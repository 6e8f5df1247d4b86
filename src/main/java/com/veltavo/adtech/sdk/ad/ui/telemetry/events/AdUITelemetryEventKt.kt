/*
 * Holds the string pieces that ad-UI events join into their names; the JvmName annotation sets the
 * Java class these constants compile into.
 */
@file:JvmName("AdUITelemetryEventKt")

package com.veltavo.adtech.sdk.ad.ui.telemetry.events

const val ADTECH_AD_UI_ASSET_LOAD_ERROR = "AssetLoadError"
const val ADTECH_AD_UI_SDK_INTERACTION = "SdkInteraction"
const val ADTECH_AD_UI_TELEMETRY_SUBDOMAIN = "ad.ui"
