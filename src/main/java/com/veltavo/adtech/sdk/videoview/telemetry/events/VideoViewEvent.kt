package com.veltavo.adtech.sdk.videoview.telemetry.events

import com.veltavo.adtech.sdk.telemetry.HttpRequestAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent

/**
 * A video-view beacon event: the playback it was sent for, where the playhead stood, and the beacon's URL.
 */
interface VideoViewEvent : TelemetryEvent {
    override val attributes: Attributes

    interface Attributes : PlaybackAttributes, PlayheadAttributes, HttpRequestAttributes
}
