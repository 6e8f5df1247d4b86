/*
 * Builds playhead positions for a beacon by converting each raw Long through LongValueWrapper and
 * DurationFactory into an AdContext. The stream position, and for live streams the wall clock,
 * both come from the same playhead value.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.eventstreams.attributes.PlayheadAttributes2
import com.ralranex.adtech.common.DurationFactory
import com.ralranex.adtech.common.LongValueWrapper

internal class SsaiPlayheadAttributesImpl(
    playhead: Long,
    contentPosition: Long,
    isLive: Boolean
) : PlayheadAttributes2 {
    override val contentPosition = AdContext(
        DurationFactory.toLong(LongValueWrapper.fromLong(contentPosition))
    )

    override val streamPosition = AdContext(
        DurationFactory.toLong(LongValueWrapper.fromLong(playhead))
    )

    // Only live streams report the playhead as wall clock; otherwise it stays at zero.
    override val wallClock = when (isLive) {
        true -> AdContext(DurationFactory.toLong(LongValueWrapper.fromLong(playhead)))
        // The non-live wall clock is built from a literal 0 and skips the DurationFactory
        // conversion.
        false -> AdContext(0)
    }
}
