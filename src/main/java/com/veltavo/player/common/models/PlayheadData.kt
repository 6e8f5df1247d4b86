package com.veltavo.player.common.models

/**
 * Where the playhead is: in stream time, in content time, as program date time (0 when the stream
 * has none), and the wall-clock time it was read at when known.
 */
data class PlayheadData(
    val streamPlayheadMs: Long,
    val contentPlayheadMs: Long,
    val pdtMs: Long,
    val wallClockMs: Long?,
)
