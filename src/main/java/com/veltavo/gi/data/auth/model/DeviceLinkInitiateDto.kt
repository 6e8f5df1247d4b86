/*
 * Serializable request that starts device linking, with a mapper that copies the domain model's
 * device name.
 */
package com.veltavo.gi.data.auth.model

import com.veltavo.gi.domain.devicelinking.model.DeviceLinkInitiate
import kotlinx.serialization.Serializable

@Serializable
data class DeviceLinkInitiateDto(val deviceName: String)

fun DeviceLinkInitiate.toDeviceLinkInitiateDto() = DeviceLinkInitiateDto(deviceName)
