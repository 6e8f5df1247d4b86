package com.veltavo.player.common.core

object TimeUtils {
    /** Where a range that starts at [startTimeMs] and lasts [durationMs] ends. */
    fun endTimeMs(startTimeMs: Long, durationMs: Long): Long = startTimeMs + durationMs
}
