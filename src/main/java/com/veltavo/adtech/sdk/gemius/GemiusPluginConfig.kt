/*
 * Holds the two nullable settings that a Gemius configuration is built from.
 */
package com.veltavo.adtech.sdk.gemius

data class GemiusPluginConfig(
    val applicationId: String?,
    val hitCollectorUrl: String?
)
