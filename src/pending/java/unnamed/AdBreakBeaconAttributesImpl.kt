/*
 * Immutable value carrying one ad-break beacon's tracking event, index, URL and type count.
 */
package unnamed

data class AdBreakBeaconAttributesImpl(
    override val adBreakTrackingEvent: AdBreakTrackingEvent,
    override val beaconIndex: Int,
    override val url: String,
    override val typeCount: Int
) : AdBreakBeaconAttributes
