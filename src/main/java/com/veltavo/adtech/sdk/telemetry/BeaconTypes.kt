package com.veltavo.adtech.sdk.telemetry

/**
 * Beacon type names of ad-break beacons: "ADBREAK_" and the tracking event, e.g. "ADBREAK_slotImpression".
 */
internal object AdBreakBeaconTypes {
    fun beaconType(attributes: AdBreakBeaconAttributes): String = "ADBREAK_${attributes.adBreakTrackingEvent.strVal}"
}

/**
 * Beacon type names of VAST ad beacons: "VAST_" and the tracking event, e.g. "VAST_firstQuartile".
 */
internal object VastAdBeaconTypes {
    fun beaconType(attributes: VastAdBeaconAttributes): String = "VAST_${attributes.vastTrackingEvent.strVal}"
}

internal fun VastAdBeaconAttributes.beaconType(): String = VastAdBeaconTypes.beaconType(this)
