/*
 * Describes a sent non-linear ad beacon as a beacon telemetry event with a fixed name in the core
 * subdomain.
 */
package com.veltavo.adtech.sdk.telemetry.events

import com.veltavo.adtech.sdk.telemetry.BeaconTelemetryEvent
import com.veltavo.adtech.sdk.telemetry.NonLinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.VastAdBeaconAttributes

data class NonLinearAdBeaconEvent(override val attributes: Attributes) :
    BeaconTelemetryEvent {
    /**
     * Implementations must supply the ad, VAST beacon, playhead and playback fields together.
     */
    interface Attributes :
        NonLinearAdAttributes,
        VastAdBeaconAttributes,
        PlayheadAttributes,
        PlaybackAttributes

    override val name: String =
        "com.ralranex.adtech.core.NonLinearAdBeaconSent"
    override val subdomain: String = "core"
}
