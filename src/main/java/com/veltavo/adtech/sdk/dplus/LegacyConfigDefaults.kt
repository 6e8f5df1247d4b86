package com.veltavo.adtech.sdk.dplus

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.common.models.Platform
import com.veltavo.adtech.common.models.SiteId
import java.util.Locale

/**
 * What a legacy configuration gives when it does not say: the market of the device's locale, the platform of its
 * device type, and the product name (for a configuration that has one) as its app bundle and product code.
 */
internal object LegacyConfigDefaults {
    fun defaultSiteId(config: LegacyAdTechSdkConfig): SiteId = SiteId(Locale.getDefault().country.lowercase())

    fun defaultPlatform(config: LegacyAdTechSdkConfig): Platform = when (config.deviceType) {
        is DeviceType.AndroidTv -> Platform.ANDROID_TV
        is DeviceType.FireTv -> Platform.FIRE_TV
        is DeviceType.FireTablet -> Platform.FIRE_TABLET
        is DeviceType.AndroidAutomotive -> Platform.ANDROID_AUTOMOTIVE
        is DeviceType.SetTopBox -> Platform.SET_TOP_BOX
        is DeviceType.Android -> Platform.ANDROID
    }

    fun defaultAppBundle(config: LegacyAdTechSdkConfig): String = productName(config)

    fun defaultProductCode(config: LegacyAdTechSdkConfig): String = productName(config)

    private fun productName(config: LegacyAdTechSdkConfig): String =
        (config as? com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig)?.productName.orEmpty()
}
