package com.veltavo.player.common.models.timeline

import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData

/**
 * An ad break: the linear ads played one after another at one place of the stream. [chapterIndex] is the break's
 * place among the timeline's breaks; [getData] reads the break's VAST data.
 */
class AdBreakRange(
    override val startTimeMs: Long,
    override val durationMs: Long,
    val chapterIndex: Int,
    val type: AdBreakData.AdBreakType,
    val getData: suspend () -> AdBreakData,
) : Range {
    override lateinit var parent: Timeline
        internal set

    override var children: List<LinearAdRange> = emptyList()
        internal set

    /** The break's place among the timeline's breaks. */
    val adBreakIndex: Int
        get() = chapterIndex

    override fun toString(): String = "AdBreakRange(start=$startTimeMs, duration=$durationMs, type=$type)"
}

/**
 * One linear ad of an ad break. [linearAdIndex] counts the break's ads that are not kids bumpers (a bumper has -1);
 * [getData] reads the ad's VAST data.
 */
class LinearAdRange(
    override val startTimeMs: Long,
    override val durationMs: Long,
    val linearAdIndex: Int,
    val getData: suspend () -> LinearAdData,
) : LeafRange {
    override lateinit var parent: AdBreakRange
        internal set

    override fun toString(): String = "LinearAdRange(start=$startTimeMs, duration=$durationMs, index=$linearAdIndex)"
}
