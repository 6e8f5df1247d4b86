/*
 * Shared constants: the suffix of the nonce loader error event name and that event's telemetry
 * subdomain.
 */
package com.veltavo.adtech.sdk.googlepal.telemetry

const val PAUSE_ADS = "PauseAds"
const val INFO_RESOLVER_SUBDOMAIN = "pauseAds"
