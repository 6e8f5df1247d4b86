/*
 * Defines the telemetry error event for a video view beacon, whose attributes combine the video
 * view fields with HTTP error result fields.
 */
package com.veltavo.adtech.sdk.videoview.telemetry.events

import com.veltavo.adtech.sdk.telemetry.HttpErrorResultAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryErrorEvent

data class VideoViewErrorResponseEvent(override val attributes: Attributes) : TelemetryErrorEvent,
    VideoViewEvent {

    override val name: String = "com.ralranex.adtech.videoview.beaconerror"
    override val subdomain = "videoview"

    interface Attributes :
        VideoViewEvent.Attributes,
        HttpErrorResultAttributes
}
