package com.veltavo.adtech.sdk.compat.adapter

import com.veltavo.adtech.common.AdContext

/**
 * Ordering for maxOf comes from comparing AdContext values.
 */
internal data class Playhead(val streamPosition: AdContext) {
    /** The position as the adapter's events carry it. */
    val adContext: AdContext
        get() = streamPosition
}
