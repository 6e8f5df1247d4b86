/*
 * Device and app facts, in which platform tells phones, Android TV and Fire TV apart.
 */
package com.veltavo.gi.data.platform.model

data class PlatformInfo(
    val appVersion: String,
    val osBrand: String,
    val apiLevel: Int,
    val osVersion: String,
    val deviceManufacturer: String,
    val deviceName: String,
    val platform: Platform,
) {
    enum class Platform { Android, AndroidTV, FireTV }
}
