/*
 * Describes the telemetry event recorded when an ad-break beacon is sent, with fixed subdomain and
 * name and attributes joining beacon, ad-break, playhead and playback fields.
 */
package com.veltavo.adtech.sdk.telemetry.events

import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes
import com.veltavo.adtech.sdk.telemetry.AdBreakBeaconAttributes
import com.veltavo.adtech.sdk.telemetry.BeaconTelemetryEvent
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes

data class AdBreakBeaconEvent(override val attributes: Attributes) : BeaconTelemetryEvent {
    /**
     * Body properties stay out of equals, hashCode and copy; only attributes counts.
     */
    override val subdomain: String = "core"

    override val name: String = "com.ralranex.adtech.core.AdBreakBeaconSent"

    interface Attributes : AdBreakBeaconAttributes, AdBreakAttributes, PlayheadAttributes, PlaybackAttributes
}
