/*
 * Typed beacons the client-side SSAI module sends, each wrapping one URL, split into an ad's VAST
 * events and its break's slot events. The module picks which telemetry methods report a beacon by
 * whether it is a LinearAdBeacon or an AdBreakBeacon.
 */
package com.veltavo.adtech.ssaibeaconing.domain

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.sdk.ssaibeaconing.domain.Beacon

/** A beacon of a linear ad, by the VAST event it reports. */
sealed class LinearAdBeacon : Beacon {
    /**
     * Data classes, so two beacons of one kind with the same URL compare equal.
     */
    data class Impression(override val url: BeaconUrl) : LinearAdBeacon()
    data class FirstQuartile(override val url: BeaconUrl) : LinearAdBeacon()
    data class Midpoint(override val url: BeaconUrl) : LinearAdBeacon()
    data class ThirdQuartile(override val url: BeaconUrl) : LinearAdBeacon()
    data class Complete(override val url: BeaconUrl) : LinearAdBeacon()
    data class ClickTracking(override val url: BeaconUrl) : LinearAdBeacon()
    data class PromoSkip(override val url: BeaconUrl) : LinearAdBeacon()
    data class PromoResume(override val url: BeaconUrl) : LinearAdBeacon()
    data class PromoPause(override val url: BeaconUrl) : LinearAdBeacon()
}

/** A beacon of an ad break (its slot). */
sealed class AdBreakBeacon : Beacon {
    /**
     * SlotImpression goes out as the break starts, Complete when the break ends at its end.
     */
    data class SlotImpression(override val url: BeaconUrl) : AdBreakBeacon()
    data class Complete(override val url: BeaconUrl) : AdBreakBeacon()
}
