/*
 * Beacon attributes for ad-break tracking events, which derive the beacon type from the chosen
 * event.
 */
package com.veltavo.adtech.sdk.telemetry

public interface AdBreakBeaconAttributes : BeaconAttributes {
    public enum class AdBreakTrackingEvent(public val strVal: String) {
        SLOT_IMPRESSION("slotImpression"), // NO_I18N
        COMPLETE("complete"), // NO_I18N
    }

    public val adBreakTrackingEvent: AdBreakTrackingEvent

    /**
     * Implementers supply only the event; for example, SLOT_IMPRESSION yields
     * "ADBREAK_slotImpression".
     */
    public override val beaconType: String
        get() = "ADBREAK_${adBreakTrackingEvent.strVal}"
}
