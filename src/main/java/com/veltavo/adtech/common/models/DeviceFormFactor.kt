package com.veltavo.adtech.common.models

import kotlinx.serialization.Serializable

/**
 * The kind of device the SDK runs on; [label] is the path segment of a device label such as "android/tablet".
 */
@Serializable
enum class DeviceFormFactor(val label: String) {
    MOBILE_PHONE("phone"),
    TABLET("tablet"),
    CONNECTED_TV("tv"),
    AUTOMOTIVE("automotive"),
    SET_TOP_BOX("settopbox"),
}
