package com.veltavo.player.common.models.timeline

/** The ranges (content, ads, chapters) laid on a stream, in stream time. */
data class Timeline(val ranges: List<Range>) {
    companion object {
        val empty = Timeline(emptyList())
    }
}
