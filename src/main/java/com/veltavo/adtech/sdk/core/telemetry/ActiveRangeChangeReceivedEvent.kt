/*
 * Describes an activeRangeChanged playback trace event whose serializable attributes record the
 * range type, the range's start position and duration, and the stream and content playhead
 * positions.
 */
package com.veltavo.adtech.sdk.core.telemetry

import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import kotlinx.serialization.Serializable

internal data class ActiveRangeChangeReceivedEvent(
    override val attributes: Attributes,
) : PlaybackTraceEvent("activeRangeChanged") {
    /**
     * Both position overrides satisfy PlayheadAttributes.
     */
    @Serializable
    data class Attributes(
        val rangeType: String,
        val rangeStartPosition: LongValueWrapper,
        val duration: TimeMath,
        override val streamPosition: LongValueWrapper,
        override val contentPosition: LongValueWrapper,
    ) : PlayheadAttributes
}
