@file:JvmName("PauseAdsPlayerOverlayKt")

package com.veltavo.adtech.sdk.pauseads

import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import com.ralranex.gmss.GmssClient

fun DefaultAdTechSdkConfig.Features.PauseAds.Mode.toDomain(dynamicModeData: GmssClient?): PauseAdMode {
    return when (this) {
        DefaultAdTechSdkConfig.Features.PauseAds.Mode.STATIC -> PauseAdMode.StaticMode
        // DYNAMIC without a GmssClient falls back to StaticMode rather than failing, so callers
        // need not check for the client.
        DefaultAdTechSdkConfig.Features.PauseAds.Mode.DYNAMIC -> {
            if (dynamicModeData != null) {
                PauseAdMode.DynamicMode(dynamicModeData)
            } else {
                PauseAdMode.StaticMode
            }
        }
    }
}
