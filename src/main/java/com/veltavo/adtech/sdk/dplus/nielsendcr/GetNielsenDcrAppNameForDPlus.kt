/*
 * Picks the Nielsen DCR app name from the device type: Android TV and Fire TV get the CTV name,
 * and every other device type gets the default name.
 */
package com.veltavo.adtech.sdk.dplus.nielsendcr

import com.veltavo.adtech.common.models.DeviceType

internal fun getNielsenDcrAppNameForDPlus(
    deviceType: DeviceType,
) = when (deviceType) {
    is DeviceType.AndroidTv,
    is DeviceType.FireTv -> NIELSEN_DCR_DPLUS_APP_NAME_CTV

    else -> NIELSEN_DCR_DPLUS_APP_NAME_DEFAULT
}

const val NIELSEN_DCR_DPLUS_APP_NAME_DEFAULT = "Dplus-Android"
const val NIELSEN_DCR_DPLUS_APP_NAME_CTV = "Dplus-AndroidTV"
