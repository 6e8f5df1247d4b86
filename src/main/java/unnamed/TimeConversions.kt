package unnamed

/** Microsecond and millisecond conversions, keeping media3's unset value (C.TIME_UNSET) as is. */
object TimeConversions {
    private const val TIME_UNSET = Long.MIN_VALUE + 1

    fun usToMs(us: Long): Long = if (us == TIME_UNSET) us else us / 1000

    fun msToUs(ms: Long): Long = if (ms == TIME_UNSET) ms else ms * 1000
}
