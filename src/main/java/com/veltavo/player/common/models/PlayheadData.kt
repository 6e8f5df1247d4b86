package com.veltavo.player.common.models

/**
 * Where the playhead is: in stream time, in content time (the stream without its ads), as program date time (0 when
 * the stream has none), and the wall-clock time it was read at when known. All in milliseconds.
 */
data class PlayheadData(
    val streamPlayheadMs: Long,
    val contentPlayheadMs: Long,
    val pdtData: Long,
    val wallClockMs: Long? = null,
) {
    companion object {
        /** The start of a stream, before anything played. */
        val START = PlayheadData(0L, 0L, 0L, null)
    }
}
