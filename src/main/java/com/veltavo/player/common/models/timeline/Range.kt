package com.veltavo.player.common.models.timeline

/** A stretch of a stream's timeline. */
interface Range {
    val startMs: Long
    val endMs: Long
}
