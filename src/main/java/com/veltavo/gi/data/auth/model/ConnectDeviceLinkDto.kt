package com.veltavo.gi.data.auth.model

import com.veltavo.gi.domain.devicelinking.model.DeviceLinkConnectRequest
import kotlinx.serialization.Serializable

/**
 * The message a device broadcasts on the local network to ask a signed-in device to link it.
 */
@Serializable
data class ConnectDeviceLinkDto(
    val linkingCode: String,
    val deviceName: String? = null,
)

fun ConnectDeviceLinkDto.toDeviceLinkConnectRequest() = DeviceLinkConnectRequest(linkingCode, deviceName)

fun DeviceLinkConnectRequest.toDeviceLinkDto() = ConnectDeviceLinkDto(linkingCode, deviceName)
