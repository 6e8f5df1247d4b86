package com.veltavo.adtech.sdk.compat.adapter.helpers

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.sdk.compat.adapter.Playhead
import com.veltavo.adtech.sdk.playerservices.wallClock
import com.veltavo.player.common.models.PlayheadData

/**
 * Position zero, usable as a starting value for maxOf.
 */
internal val ZeroPlayhead = Playhead(AdContext(0))

/** [ZeroPlayhead] under the names the use cases give it. */
internal val zeroPlayhead: Playhead
    @JvmName("zeroPlayhead") get() = ZeroPlayhead

@JvmName("zeroPlayheadOf")
internal fun getZeroPlayhead(): Playhead = ZeroPlayhead

internal fun maxOf(a: Playhead, b: Playhead): Playhead {
    // On a tie this returns a.
    return if (a.streamPosition < b.streamPosition) b else a
}

// Live streams are positioned by wall clock time, others by the stream playhead.
internal fun PlayheadData.toAdapterPlayhead(isLiveStream: Boolean = false): Playhead {
    // The flag defaults to false, so callers that omit it get the stream playhead.
    return if (isLiveStream == false) {
        Playhead(streamPosition = AdContext(streamPlayheadMs))
    } else {
        Playhead(streamPosition = AdContext(wallClock.toMillis()))
    }
}
