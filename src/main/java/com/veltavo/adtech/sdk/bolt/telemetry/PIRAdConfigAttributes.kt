package com.veltavo.adtech.sdk.bolt.telemetry

/**
 * Values from [com.veltavo.adtech.sdk.bolt.pir.BoltPlaybackRequestAdConfig] which are sent as attributes on the `pir.playbackInfoRequestAdParameters` trace
 */
data class PIRAdConfigAttributes(
    val deviceType: String?,
    val prismUkid: String?,
    val debug: String?,
)
