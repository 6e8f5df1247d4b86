/*
 * The linking code to connect a device with, plus an optional device name.
 */
package com.veltavo.gi.domain.devicelinking.model

data class DeviceLinkConnectRequest(
    val linkingCode: String,
    val deviceName: String? = null,
)
