/*
 * Assembles beacon event attributes from four separate attribute objects through Kotlin interface
 * delegation. Each property is answered by the object that implements its interface.
 */
package com.veltavo.adtech.sdk.csb.compat

import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes
import com.veltavo.adtech.sdk.telemetry.AdBreakBeaconAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconEvent

/**
 * As a data class, its equality and hashCode compare the four wrapped objects, not the delegated
 * property values.
 */
internal data class AdBreakBeaconEventAttributesImpl(
    val attributes: AdBreakAttributes,
    val adBreakBeaconAttributes: AdBreakBeaconAttributes,
    val playbackAttributes: PlaybackAttributes,
    val playheadAttributes: PlayheadAttributes,
) : AdBreakBeaconEvent.Attributes,
    AdBreakBeaconAttributes by adBreakBeaconAttributes,
    AdBreakAttributes by attributes,
    PlaybackAttributes by playbackAttributes,
    PlayheadAttributes by playheadAttributes
