package com.veltavo.adtech.sdk.videoview.domain

import com.ralranex.adtech.common.TimeMath

/**
 * The 0 s entry is the only one that produces init=1 in the beacon URL.
 */
private const val BEACON_THRESHOLD_0_S = 0.0
private const val BEACON_THRESHOLD_5_S = 5.0
private const val BEACON_THRESHOLD_10_S = 10.0
private const val BEACON_THRESHOLD_15_S = 15.0
private const val BEACON_THRESHOLD_30_S = 30.0
private const val BEACON_THRESHOLD_60_S = 60.0
private const val BEACON_THRESHOLD_120_S = 120.0
private const val BEACON_THRESHOLD_180_S = 180.0
private const val BEACON_THRESHOLD_300_S = 300.0

/**
 * A sorted list of thresholds for which video view beacons should be sent.
 * The last threshold is also used as the interval once the total amount of content watched
 * goes past it.
 */
val beacons: Array<TimeMath> by lazy {
    // Keep this ascending: the timeline walks it by index, and last() is read as the repeat
    // interval once total watched passes it, so the final entry sets both.
    arrayOf(
        TimeMath.fromSeconds(BEACON_THRESHOLD_0_S),
        TimeMath.fromSeconds(BEACON_THRESHOLD_5_S),
        TimeMath.fromSeconds(BEACON_THRESHOLD_10_S),
        TimeMath.fromSeconds(BEACON_THRESHOLD_15_S),
        TimeMath.fromSeconds(BEACON_THRESHOLD_30_S),
        TimeMath.fromSeconds(BEACON_THRESHOLD_60_S),
        TimeMath.fromSeconds(BEACON_THRESHOLD_120_S),
        TimeMath.fromSeconds(BEACON_THRESHOLD_180_S),
        TimeMath.fromSeconds(BEACON_THRESHOLD_300_S)
    )
}
