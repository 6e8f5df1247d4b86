/*
 * Holds the three playhead readings, content position, stream position and wall clock, as fixed
 * AdContext values.
 */
package com.veltavo.adtech.sdk.videoview.domain

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.eventstreams.attributes.PlayheadAttributes2

internal class EventStreamsPlayheadAttributesImpl(
    override val contentPosition: AdContext,
    override val streamPosition: AdContext,
    override val wallClock: AdContext
) : PlayheadAttributes2
