/*
 * Carries the device type and sidecar flag into the plugin bootstrap.
 */
package com.veltavo.adtech.sdk.compat

import com.veltavo.adtech.common.models.DeviceType

@Suppress("LongParameterList")
class AdTechCompatPluginConfig(
    val deviceType: DeviceType,
    val sidecarMode: Boolean,
)
