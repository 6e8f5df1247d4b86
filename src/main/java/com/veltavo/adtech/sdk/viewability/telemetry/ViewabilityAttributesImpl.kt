/*
 * Combines a VAST beacon's attributes, playback and playhead attributes, and the ad and ad-break
 * ids into one ViewabilityEvent.Attributes, forwarding each interface's members to the matching
 * wrapped object through Kotlin delegation.
 */
package com.veltavo.adtech.sdk.viewability.telemetry

import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.VastAdBeaconAttributes
import com.veltavo.adtech.sdk.viewability.telemetry.events.ViewabilityEvent

/**
 * As a data class, equality and toString cover the three wrapped objects and both ids.
 */
internal data class ViewabilityAttributesImpl(
    val vastAdBeaconAttributes: VastAdBeaconAttributes,
    val playbackAttributes: PlaybackAttributes,
    val playheadAttributes: PlayheadAttributes,
    override val adId: String,
    override val adBreakId: String
) :
    ViewabilityEvent.Attributes,
    VastAdBeaconAttributes by vastAdBeaconAttributes,
    PlaybackAttributes by playbackAttributes,
    PlayheadAttributes by playheadAttributes
