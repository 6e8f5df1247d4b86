/*
 * Carries the device type, an optional prismUkid and optional debug parameters for playback
 * request ad setup.
 */
package com.veltavo.adtech.sdk.bolt.pir

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.bolt.BoltPlaybackRequestAdParameters

data class BoltPlaybackRequestAdConfig(
    val deviceType: DeviceType,
    val prismUkid: String?,
    val debug: BoltPlaybackRequestAdParameters.Debug?,
)
