package unnamed

/**
 * Builds messages from fixed parts and numbers.
 */
object StringFormatUtils {
    /** prefix, value, suffix: formatInt(4, "n = ", ".") is "n = 4.". */
    @JvmStatic
    fun formatInt(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** formatTwoInts("[", 1, ", ", "]", 3) is "[1, 3]". */
    @JvmStatic
    fun formatTwoInts(prefix: String, first: Int, middle: String, suffix: String, second: Int): String =
        prefix + first + middle + second + suffix
}
