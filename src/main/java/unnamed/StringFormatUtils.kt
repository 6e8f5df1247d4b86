package unnamed

/**
 * Builds messages from fixed parts and numbers.
 */
object StringFormatUtils {
    /** prefix, value, suffix: formatInt(4, "n = ", ".") is "n = 4.". */
    @JvmStatic
    fun formatInt(value: Int, prefix: String, suffix: String): String = MessageFormatter.concat(prefix, value, suffix)

    @JvmStatic fun format(value: Int, prefix: String, suffix: String): String = formatInt(value, prefix, suffix)

    /** formatTwoInts("[", 1, ", ", "]", 3) is "[1, 3]". */
    @JvmStatic
    fun formatTwoInts(prefix: String, first: Int, middle: String, suffix: String, second: Int): String =
        MessageFormatter.concat(prefix, first, middle, second, suffix)

    @JvmStatic
    fun joinInts(prefix: String, first: Int, middle: String, suffix: String, second: Int): String =
        formatTwoInts(prefix, first, middle, suffix, second)

    /** A time in milliseconds as h:mm:ss.SSS, for the logs: format(3_723_004) is "1:02:03.004". */
    fun format(ms: Long): String {
        val sign = if (ms < 0) "-" else ""
        val abs = Math.abs(ms)
        return String.format(java.util.Locale.US, "%s%d:%02d:%02d.%03d", sign, abs / 3_600_000, abs / 60_000 % 60, abs / 1000 % 60, abs % 1000)
    }
}
