/*
 * Names the device that starts a device-linking request.
 */
package com.veltavo.gi.domain.devicelinking.model

data class DeviceLinkInitiate(val deviceName: String)
