/*
 * Builds a prefixed device id from an advertising id, taking the prefix from the device type and
 * returning null whenever ad tracking is limited.
 */
package com.veltavo.adtech.sdk.pir.services

import com.veltavo.adtech.common.extensions.nullIfBlank
import com.veltavo.adtech.common.models.DeviceType

internal fun buildFreewheelDeviceId(
    advertisingId: String?,
    freewheelDevicePrefix: String,
    limitAdTracking: Boolean
): String? {
    return if(limitAdTracking) {
        null
    } else {
        // If nullIfBlank yields null the result is null; otherwise prefix p and id abc give
        // "p:abc".
        advertisingId.nullIfBlank()?.let { id -> "$freewheelDevicePrefix:$id" }
    }
}

internal val DeviceType.freewheelDevicePrefix: String
    get() = when(this) {
        DeviceType.FireTv, DeviceType.FireTablet -> "amazon_advertising_id"
        else -> "google_advertising_id"
    }

internal fun buildFreewheelDeviceId(
    advertisingId: String?,
    deviceType: DeviceType,
    limitAdTracking: Boolean
) = buildFreewheelDeviceId(advertisingId,deviceType.freewheelDevicePrefix,limitAdTracking)
