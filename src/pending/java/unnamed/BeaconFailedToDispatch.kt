/*
 * Data carried when an ad-tracking beacon fails, with its index, result, ad range, stream and
 * playhead.
 */
package unnamed

data class BeaconFailedToDispatch(
    val beacon: Beacon,
    val beaconIndex: Int,
    val beaconResult: BeaconResult,
    val adRange: AdRange,
    val stream: Stream,
    val playhead: TimeSpan
) : AdTrackingEvent(), BeaconEvent
