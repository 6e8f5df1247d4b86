/*
 * Holds one ad break's VAST data. id and beacons, and the nested impression and complete, read the
 * same fields under other names.
 */
package com.veltavo.player.common.models.timeline.vastdata

/** The VAST data of an ad break: its id, kind, place and beacons. */
data class AdBreakData(
    val breakId: String,
    val type: AdBreakType,
    val position: String? = null,
    val events: BeaconEvents = BeaconEvents(),
    val source: String? = null,
    val spliceEventId: String? = null,
) {
    val id: String
        get() = breakId

    val beacons: BeaconEvents
        get() = events

    enum class AdBreakType { PREROLL, MIDROLL, POSTROLL, UNKNOWN, SIDECAR }

    /**
     * The impression and completion tracking URLs, both empty unless given.
     */
    data class BeaconEvents(
        val impressions: List<String> = emptyList(),
        val completion: List<String> = emptyList(),
    ) {
        val impression: List<String>
            get() = impressions

        val complete: List<String>
            get() = completion
    }
}
