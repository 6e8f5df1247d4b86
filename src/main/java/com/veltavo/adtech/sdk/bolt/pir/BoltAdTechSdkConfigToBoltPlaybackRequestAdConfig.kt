/*
 * Maps the SDK configuration onto the ad config used for playback requests.
 */
package com.veltavo.adtech.sdk.bolt.pir

import com.veltavo.adtech.sdk.bolt.BoltAdTechSdkConfig
import com.veltavo.adtech.sdk.bolt.BoltPlaybackRequestAdParameters

fun BoltAdTechSdkConfig.toBoltPlaybackRequestAdConfig() = BoltPlaybackRequestAdConfig(
    deviceType = deviceType,
    prismUkid = prismUkid,
    debug = adDebug?.run {
        // This block runs only when adDebug is non-null, otherwise debug is null; the arguments
        // are positional, so their order must match Debug's parameters.
        BoltPlaybackRequestAdParameters.Debug(
            adIdsSequence,
            adLivePlaybackLimit,
        )
    },
)
