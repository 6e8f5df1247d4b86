/*
 * Beacon event recording that a beacon in a linear ad break was acknowledged. It carries the ad
 * range, stream, beacon, beacon index, result and playhead.
 */
package unnamed

class LinearAdBreakBeaconAcknowledged(
    val adRange: AdRange,
    val stream: Stream,
    val beacon: Beacon,
    val beaconIndex: Int,
    val beaconResult: BeaconResult,
    val playhead: Long
) : BeaconEvent() {

    override fun toString(): String {
        // This local shadows the playhead property, so the string shows the formatted playhead
        // rather than the raw Long.
        val playhead = Playhead.format(playhead)
        return "LinearAdBreakBeaconAcknowledged(adRange=$adRange, stream=$stream, beacon=$beacon, beaconIndex=$beaconIndex, beaconResult=$beaconResult, playhead=$playhead)"
    }

    override fun hashCode(): Int {
        var result = adRange.hashCode()
        result = 31 * result + stream.hashCode()
        result = 31 * result + beacon.hashCode()
        result = 31 * result + beaconIndex.hashCode()
        result = 31 * result + beaconResult.hashCode()
        // The playhead enters the hash as its raw Long value.
        result = 31 * result + playhead.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearAdBreakBeaconAcknowledged) return false

        if (adRange != other.adRange) return false
        if (stream != other.stream) return false
        if (beacon != other.beacon) return false
        if (beaconIndex != other.beaconIndex) return false
        if (beaconResult != other.beaconResult) return false
        // Playheads are compared through Playhead.areEqual rather than ==, so this field's
        // equality follows that helper's rule.
        if (!Playhead.areEqual(playhead, other.playhead)) return false

        return true
    }
}
