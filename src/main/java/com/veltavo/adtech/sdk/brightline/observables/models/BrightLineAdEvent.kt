/*
 * Events that tell a consumer either to show a BrightLine companion creative for a linear ad,
 * along with its timing, index and VAST data, or to hide it.
 */
package com.veltavo.adtech.sdk.brightline.observables.models

import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData

sealed class BrightLineAdEvent {
    /**
     * rangeId holds the range's toString text.
     */
    data class ShowAd(
        val provider: String,
        val creative: String,
        val rangeId: String,
        val parent: AdBreakRange,
        val adEndTimeMs: Long,
        val adStartTime: Long,
        val index: Int,
        val linearAdData: LinearAdData,
        val adBreakData: AdBreakData
    ) : BrightLineAdEvent()

    object HideAd : BrightLineAdEvent()
}
