package com.veltavo.player.common.models

/** Where the playhead is, in stream time, in content time and as program date time. */
data class PlayheadData(
    val streamPlayheadMs: Long,
    val contentPlayheadMs: Long,
    val pdtMs: Long,
    val contentId: String?,
)
