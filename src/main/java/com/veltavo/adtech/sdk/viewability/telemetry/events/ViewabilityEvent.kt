/*
 * Defines the closed family of viewability beacon telemetry events: each subclass passes in its
 * attributes and a short name, and the base builds the full event name and sets the subdomain.
 */
package com.veltavo.adtech.sdk.viewability.telemetry.events

import com.veltavo.adtech.sdk.telemetry.BeaconTelemetryEvent
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.VastAdBeaconAttributes

sealed class ViewabilityEvent(
    override val attributes: Attributes,
    shortName: String
) : BeaconTelemetryEvent {
    /**
     * The full name is the shared prefix plus shortName, e.g. "viewableImpressionError" gives
     * "com.ralranex.adtech.viewability.viewableImpressionError".
     */
    override val name: String = "com.ralranex.adtech.viewability.$shortName"
    override val subdomain: String = "viewability"

    /**
     * Every event's attributes must carry the VAST beacon, playhead and playback fields, plus the
     * ad and ad break ids.
     */
    interface Attributes :
        VastAdBeaconAttributes,
        PlayheadAttributes,
        PlaybackAttributes {
        val adId: String
        val adBreakId: String
    }
}
