package com.veltavo.adtech.sdk

import com.veltavo.adtech.common.models.DeviceType

/** What every configuration of the SDK gives: the device the app runs on and the user agent its requests carry. */
interface AdTechSdkConfig {
    val deviceType: DeviceType

    val userAgent: String?
        get() = null
}
