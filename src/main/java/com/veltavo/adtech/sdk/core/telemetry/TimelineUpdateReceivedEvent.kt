/*
 * Records a "timelineUpdated" trace event whose serializable attributes hold the stream and
 * content playhead positions plus every ad break with its ads.
 */
package com.veltavo.adtech.sdk.core.telemetry

import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import kotlinx.serialization.Serializable

internal data class TimelineUpdateReceivedEvent(
    override val attributes: Attributes
) : PlaybackTraceEvent("timelineUpdated") {
    @Serializable
    internal data class Attributes(
        val breaks: List<AdBreakData>,
        override val streamPosition: LongValueWrapper,
        override val contentPosition: LongValueWrapper
    ) : PlayheadAttributes {
        /**
         * adCount is a separate field, so nothing here keeps it equal to linearAds.size.
         */
        @Serializable
        internal data class AdBreakData(
            val adBreakStartPosition: LongValueWrapper,
            val duration: TimeMath,
            val breakId: String,
            val adCount: Int,
            val linearAds: List<AdData>
        )

        @Serializable
        internal data class AdData(
            val adStartPosition: LongValueWrapper,
            val duration: TimeMath
        )
    }
}
