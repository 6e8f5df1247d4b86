package com.veltavo.player.common.models.timeline.extensions

import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.player.common.models.timeline.LeafRange
import com.veltavo.player.common.models.timeline.PromoBreakRange
import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.Timeline

/** The timeline's ad breaks, in timeline order. */
val Timeline.adBreakRanges: List<AdBreakRange>
    get() = children.filterIsInstance<AdBreakRange>()

/** [adBreakRanges] in the call form some plug-ins use. */
@JvmName("adBreakRangeList")
fun Timeline.getAdBreakRanges(): List<AdBreakRange> = adBreakRanges

/** The timeline's promo breaks, in timeline order. */
val Timeline.promoBreakRanges: List<PromoBreakRange>
    get() = children.filterIsInstance<PromoBreakRange>()

/** The leaf range that holds [positionMs] (start inclusive, end exclusive), or null. */
fun Range.findLeafRange(positionMs: Long): LeafRange? {
    if (positionMs < startTimeMs || positionMs >= endTimeMs) return null
    if (this is LeafRange) return this
    return children.firstNotNullOfOrNull { it.findLeafRange(positionMs) }
}
