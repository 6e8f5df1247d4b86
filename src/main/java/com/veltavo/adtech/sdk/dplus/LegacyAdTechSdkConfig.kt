/*
 * Extends AdTechSdkConfig with legacy fields whose default getters each call a
 * LegacyConfigDefaults helper with this config. An implementation therefore gets all four fields
 * without writing them, and overriding a getter replaces that default.
 */
package com.veltavo.adtech.sdk.dplus

import com.veltavo.adtech.common.models.Platform
import com.veltavo.adtech.common.models.SiteId
import com.veltavo.adtech.sdk.AdTechSdkConfig

interface LegacyAdTechSdkConfig : AdTechSdkConfig {

    val siteId: SiteId
        get() = LegacyConfigDefaults.defaultSiteId(this)

    @Deprecated(
        message = "No longer used.",
        replaceWith = ReplaceWith("AdTechSdkConfig.deviceType")
    )
    val platform: Platform
        get() = LegacyConfigDefaults.defaultPlatform(this)

    val appBundle: String
        get() = LegacyConfigDefaults.defaultAppBundle(this)

    val productCode: String
        get() = LegacyConfigDefaults.defaultProductCode(this)
}
