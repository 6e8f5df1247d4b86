package com.veltavo.adtech.gemius

import com.veltavo.adtech.common.AdContext

/** Where the playhead is: in stream time (ads included) and in content time. */
data class GemiusPlayhead(
    val streamPosition: AdContext,
    val contentPosition: AdContext,
)
