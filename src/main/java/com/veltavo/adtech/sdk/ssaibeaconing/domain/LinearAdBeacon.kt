/*
 * Models per-ad server-side beacons as a sealed set of data classes, one per tracking event, each
 * carrying only its URL, so a when over LinearAdBeacon without an else branch must handle every
 * event.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.domain

import com.veltavo.adtech.common.BeaconUrl

sealed class LinearAdBeacon : SsaiBeacon() {

    /**
     * As data classes, two beacons of the same kind with equal URLs compare equal and hash alike,
     * so a set keeps such duplicates once.
     */
    data class ClickTracking(override val url: BeaconUrl) : LinearAdBeacon()
    data class Complete(override val url: BeaconUrl) : LinearAdBeacon()
    data class FirstQuartile(override val url: BeaconUrl) : LinearAdBeacon()
    data class Impression(override val url: BeaconUrl) : LinearAdBeacon()
    data class Midpoint(override val url: BeaconUrl) : LinearAdBeacon()
    data class Pause(override val url: BeaconUrl) : LinearAdBeacon()
    data class Resume(override val url: BeaconUrl) : LinearAdBeacon()
    data class Skip(override val url: BeaconUrl) : LinearAdBeacon()
    data class Exit(override val url: BeaconUrl) : LinearAdBeacon()
    data class ThirdQuartile(override val url: BeaconUrl) : LinearAdBeacon()
}
