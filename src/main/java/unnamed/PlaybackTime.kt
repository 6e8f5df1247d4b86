package unnamed

/** Comparisons and display of playback times in milliseconds. */
object PlaybackTime {
    fun isEqual(a: Long, b: Long): Boolean = a == b

    fun format(ms: Long): String = StringFormatUtils.format(ms)
}
