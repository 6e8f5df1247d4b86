/*
 * Describes the telemetry event recorded when a linear-ad beacon is sent, under fixed core
 * subdomain and name, with attributes joining VAST beacon, linear-ad, playhead and playback
 * fields.
 */
package com.veltavo.adtech.sdk.telemetry.events

import com.veltavo.adtech.sdk.telemetry.BeaconTelemetryEvent
import com.veltavo.adtech.sdk.telemetry.LinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.VastAdBeaconAttributes

data class LinearAdBeaconEvent(override val attributes: Attributes) : BeaconTelemetryEvent {
    override val subdomain: String = "core"

    override val name: String = "com.ralranex.adtech.core.LinearAdBeaconSent"

    interface Attributes : VastAdBeaconAttributes,
        LinearAdAttributes,
        PlayheadAttributes,
        PlaybackAttributes
}
