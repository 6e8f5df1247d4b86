package com.veltavo.player.common.models.timeline

/** A stretch of the stream's own content, made of chapters. */
class ContentRange(override val startTimeMs: Long, override val durationMs: Long) : Range {
    override lateinit var parent: Timeline
        internal set

    override var children: List<ChapterRange> = emptyList()
        internal set

    override fun toString(): String = "ContentRange(start=$startTimeMs, duration=$durationMs)"
}

/** A chapter of the content; [type] marks the intro or the recap, which the viewer may skip. */
class ChapterRange(
    override val startTimeMs: Long,
    override val durationMs: Long,
    val type: Type? = null,
) : LeafRange {
    enum class Type { INTRO, RECAP }

    override lateinit var parent: ContentRange
        internal set

    override fun toString(): String = "ChapterRange(start=$startTimeMs, duration=$durationMs, type=$type)"
}
