package com.veltavo.player.common.playbackinfo.capabilities

import unnamed.PlayerSdk

/** What the device offers a playback, as the playback-info request states it. */
data class Capabilities(val displayProperties: DisplayProperties)

/** The screen's and the player view's sizes, in pixels. */
data class DisplayProperties(
    val screenWidth: Int,
    val screenHeight: Int,
    val playerViewWidth: Int,
    val playerViewHeight: Int,
)

/** The media formats the device can decode and show, by codec and by the video sink (the display path). */
data class DeviceMediaCapabilities(val codecs: Codecs, val devicePlatform: DevicePlatform) {
    data class Codecs(val video: VideoCodecs)

    data class VideoCodecs(val hdrFormats: List<String>)

    data class DevicePlatform(val videoSink: VideoSink)

    data class VideoSink(val capabilities: VideoSinkCapabilities)

    data class VideoSinkCapabilities(val hdrFormats: List<String>)
}

/** Reads the device's capabilities before a playback-info request. */
interface CapabilitiesProvider {
    fun getCapabilities(): Capabilities

    /** The media capabilities on the current network (its type, as the network monitor names it). */
    fun getDeviceMediaCapabilities(networkType: PlayerSdk.NetworkType?): DeviceMediaCapabilities
}
