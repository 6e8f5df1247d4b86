/*
 * Builds the distribution-platform label sent to Auditel from the device type.
 */
package com.veltavo.adtech.sdk.comscore.domain.auditel

import com.veltavo.adtech.common.models.DeviceType

internal object AuditelMappers {

    fun mapDistributionPlatform(deviceType: DeviceType): String {
        // Known device types add a space and a name, so FireTv gives "Dplus app FireTV". Any other
        // type gives "Dplus app" with no trailing space.
        val suffix = when (deviceType) {
            is DeviceType.Android -> "Android"
            is DeviceType.AndroidTv -> "AndroidTV"
            is DeviceType.FireTv -> "FireTV"
            is DeviceType.FireTablet -> "FireOS"
            else -> null
        }?.let { " $it" }.orEmpty()

        return "Dplus app$suffix"
    }
}
