/*
 * Serializable body that carries only a device-linking code.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceLinkCodeDto(val linkingCode: String)
