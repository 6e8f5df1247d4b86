/*
 * Holds, as immutable data classes, the settings for a Sonic playback request: device and player
 * details, site and product identifiers, Freewheel options, SSAI beaconing setup, interactive ad
 * capabilities and optional ad debugging. Nested types group related fields, and the generated
 * equals and copy let callers compare or vary configurations.
 */
package com.veltavo.adtech.sdk.pir.sonic

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.core.models.InteractiveAdCapability
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig

data class SonicPlaybackRequestConfig(
    val deviceType: DeviceType,
    val siteId: String,
    val productCode: String,
    val appBundle: String,
    val device: Device,
    val videoPlayer: VideoPlayer,
    val adSparxSchemaVersion: String,
    val freewheel: FreewheelConfig,
    val ssaiBeaconingConfig: SsaiBeaconingConfig,
    val interactiveAdCapabilities: List<InteractiveAdCapability>,
    val adDebug: AdDebug?
) {
    data class Device(
        val language: String,
        val make: String,
        val model: String,
        val os: String,
        val osVersion: String
    )
    data class VideoPlayer(
        val hlsVersion: Int?,
        val playerName: String,
        val playerVersion: String
    )
    /**
     * Overrides defaults to null, so callers may omit it, and both of its fields are nullable as
     * well.
     */
    data class FreewheelConfig(
        val gdpr: Boolean,
        val nielsenDarId: String?,
        val freewheelOverrides: Overrides? = null
    ) {
        data class Overrides(
            val adProfileOverride: String?,
            val adNetworkIdOverride: String?
        )
    }

    /**
     * Every field here is nullable, and adDebug itself may be null on the outer config.
     */
    data class AdDebug(
        val enabled: Boolean?,
        val adIdsSequence: String?,
        val adLivePlaybackLimit: Int?
    )
}
