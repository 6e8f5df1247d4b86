/*
 * Defines the playback trace event with the fixed name firstFrameRendered, whose attributes hold
 * the selected stream plus stream and content positions.
 */
package com.veltavo.adtech.sdk.core.telemetry

import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.ralranex.adtech.common.LongValueWrapper
import kotlinx.serialization.Serializable

internal data class FirstFrameRenderReceivedEvent internal constructor(
    override val attributes: Attributes,
) : PlaybackTraceEvent("firstFrameRendered") {

    /**
     * Only the attributes are serializable, while the event passes its name up to
     * PlaybackTraceEvent.
     */
    @Serializable
    data class Attributes internal constructor(
        val selectedStream: String,
        override val streamPosition: LongValueWrapper,
        override val contentPosition: LongValueWrapper,
    ) : PlayheadAttributes
}
