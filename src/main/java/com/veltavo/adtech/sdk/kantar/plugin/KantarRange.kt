/*
 * Describes the range the playhead is in for Kantar reporting: an ad with its identifiers, start
 * and duration, or content. Both kinds carry a mutable position and total content duration that
 * start at zero.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

/**
 * @property position Current playhead position within current stream.
 */
sealed class KantarRange(
    var position: LongValueWrapper = LongValueWrapper(0L),
    var totalContentDuration: TimeMath = TimeMath(0L)
) {
    /**
     * Ad type of range.
     */
    data class Ad(
        val adId: String?,
        val adSourceCopyCode: String?,
        val adStartTime: LongValueWrapper = LongValueWrapper(0L),
        val adDuration: TimeMath = TimeMath(0L)
    ) : KantarRange()

    /**
     * Being an object, Content is one shared instance, so its position and totalContentDuration
     * vars are shared by every user of it.
     */
    data object Content : KantarRange()
}
