package com.veltavo.player.common.models.timeline

import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData

/** A break of promos for the service's own content, each targeted at the viewer. */
class PromoBreakRange(
    override val startTimeMs: Long,
    override val durationMs: Long,
    val getData: suspend () -> AdBreakData,
) : Range {
    override lateinit var parent: Timeline
        internal set

    override var children: List<TargetedPromoRange> = emptyList()
        internal set

    override fun toString(): String = "PromoBreakRange(start=$startTimeMs, duration=$durationMs)"
}

/** One promo of a promo break, [index] its place in the break. */
class TargetedPromoRange(
    override val startTimeMs: Long,
    override val durationMs: Long,
    val index: Int,
    val getData: suspend () -> LinearAdData,
) : LeafRange {
    override lateinit var parent: PromoBreakRange
        internal set

    val targetedPromoIndex: Int
        get() = index

    override fun toString(): String = "TargetedPromoRange(start=$startTimeMs, duration=$durationMs, index=$index)"
}
