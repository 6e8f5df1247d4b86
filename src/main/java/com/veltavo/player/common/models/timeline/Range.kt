package com.veltavo.player.common.models.timeline

/**
 * A stretch of a stream's timeline, in stream time (milliseconds). Ranges nest: the [Timeline] holds content ranges
 * and ad or promo breaks, and each of those holds its leaves (chapters, linear ads, targeted promos).
 */
interface Range {
    val startTimeMs: Long
    val durationMs: Long

    val endTimeMs: Long
        get() = startTimeMs + durationMs

    /** The range this one lies in; null for the timeline itself. */
    val parent: Range?

    val children: List<Range>
}

/** A range with no ranges inside it: a chapter, a linear ad or a targeted promo. */
interface LeafRange : Range {
    override val children: List<Range>
        get() = emptyList()
}
