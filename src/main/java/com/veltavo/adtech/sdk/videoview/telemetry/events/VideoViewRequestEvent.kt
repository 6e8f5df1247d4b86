/*
 * Defines the telemetry event recorded when a video view beacon is sent, under the videoview
 * subdomain.
 */
package com.veltavo.adtech.sdk.videoview.telemetry.events

import com.veltavo.adtech.sdk.telemetry.TelemetryEvent

data class VideoViewRequestEvent(override val attributes: VideoViewEvent.Attributes) : TelemetryEvent,
    VideoViewEvent {

    override val name: String = "com.ralranex.adtech.videoview.beaconsent"
    override val subdomain = "videoview"
}
