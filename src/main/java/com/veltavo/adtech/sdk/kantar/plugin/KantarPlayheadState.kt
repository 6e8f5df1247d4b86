/*
 * Holds a playhead position and the current range duration, both starting at zero.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

internal data class KantarPlayheadState(
        val position: LongValueWrapper = LongValueWrapper(0),
        val currentRangeDuration: TimeMath = TimeMath(0),
)
