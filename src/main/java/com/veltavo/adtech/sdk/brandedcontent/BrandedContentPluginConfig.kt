package com.veltavo.adtech.sdk.brandedcontent

/**
 * Represents the configurable options for [BrandedContentPlugin]
 *
 * @property defaultTimeOffset the default time offset to display a branded content ad based on the
 * break start point.
 */
data class BrandedContentPluginConfig(val defaultTimeOffset: Double = DEFAULT_BRANDED_CONTENT_DELAY_SECONDS) {

    /**
     * Default uses DEFAULT_BRANDED_CONTENT_DELAY_SECONDS, so a 3.0 second offset from break start.
     */
    companion object {
        val Default = BrandedContentPluginConfig()
    }
}
