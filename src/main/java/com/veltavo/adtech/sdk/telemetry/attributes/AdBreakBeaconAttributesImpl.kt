/*
 * Data class describing one ad-break beacon, from which the beacon type is derived on demand.
 */
package com.veltavo.adtech.sdk.telemetry.attributes

import com.veltavo.adtech.sdk.telemetry.AdBreakBeaconAttributes
import com.veltavo.adtech.sdk.telemetry.AdBreakBeaconTypes

internal data class AdBreakBeaconAttributesImpl(
    override val adBreakTrackingEvent: AdBreakBeaconAttributes.AdBreakTrackingEvent,
    override val beaconIndex: Int,
    override val url: String,
    override val typeCount: Int
) : AdBreakBeaconAttributes {
    /**
     * Outside the constructor, so equals, hashCode and toString ignore it; each read asks
     * AdBreakBeaconTypes.
     */
    override val beaconType: String
        get() = AdBreakBeaconTypes.beaconType(this)
}
