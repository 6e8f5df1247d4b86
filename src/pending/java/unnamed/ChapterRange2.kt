/*
 * Wraps a single chapter as a range built from its timing values.
 */
package unnamed

data class ChapterRange(
    val chapter: Chapter,
) : ChapterRangeBase() {
    override val start = chapter.duration
    override val end = chapter.timeOffset
}
