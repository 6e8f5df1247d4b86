@file:JvmName("PauseAdsPlayerOverlayKt")

package com.veltavo.adtech.sdk.pauseads

import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import com.ralranex.gmss.DynamicAdFetcher

fun DefaultAdTechSdkConfig.Features.PauseAds.Mode.toDomain(dynamicModeData: DynamicAdFetcher?): PauseAdMode {
    return when (this) {
        DefaultAdTechSdkConfig.Features.PauseAds.Mode.STATIC -> PauseAdMode.StaticMode
        // DYNAMIC without a dynamic ad fetcher falls back to StaticMode rather than failing, so callers
        // need not check for the fetcher.
        DefaultAdTechSdkConfig.Features.PauseAds.Mode.DYNAMIC -> {
            if (dynamicModeData != null) {
                PauseAdMode.DynamicMode(dynamicModeData)
            } else {
                PauseAdMode.StaticMode
            }
        }
    }
}
