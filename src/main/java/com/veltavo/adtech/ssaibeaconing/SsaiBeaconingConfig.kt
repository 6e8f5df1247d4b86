package com.veltavo.adtech.ssaibeaconing

/**
 * Whether the app sends SSAI ad beacons itself, separately for on-demand and for live (dynamic manifest) streams.
 */
data class SsaiBeaconingConfig(
    val enableClientSideBeaconingForVod: Boolean,
    val enableClientSideBeaconingForLive: Boolean,
)
