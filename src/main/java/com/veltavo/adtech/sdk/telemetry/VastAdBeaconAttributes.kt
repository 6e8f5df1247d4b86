/*
 * Describes a VAST ad beacon by the tracking event it reports, and derives the beacon type from
 * the instance instead of storing it.
 */
package com.veltavo.adtech.sdk.telemetry

public interface VastAdBeaconAttributes : BeaconAttributes {
    enum class VastTrackingEvent(val strVal: String) {
        IMPRESSION("impression"), FIRST_QUARTILE("firstQuartile"), MIDPOINT("midpoint"),
        THIRD_QUARTILE("thirdQuartile"), COMPLETE("complete"), CLICK_TRACKING("clickTracking"),
        PROMO_PAUSE("promoPause"), PROMO_RESUME("promoResume"), PROMO_SKIP("promoSkip"), PROMO_EXIT("promoExit")
    }

    val vastTrackingEvent: VastTrackingEvent

    /**
     * Recomputed on every read by handing this instance to VastAdBeaconTypes.
     */
    override val beaconType: String
        get() = VastAdBeaconTypes.beaconType(this)
}
