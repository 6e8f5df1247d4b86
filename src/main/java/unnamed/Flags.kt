package unnamed

/**
 * String building shared by the error messages that put two numbers into a sentence.
 */
object Flags {
    /** prefix, first, middle, second, in that order: ("at index ", " of ") gives "at index 3 of 5". */
    @JvmStatic
    fun concat(first: Int, second: Int, prefix: String, middle: String): String =
        MessageFormatter.concat(prefix, first, middle, second)

    /** One step of a data class's hashCode, as [HashCodeHelper.combine]. */
    @JvmStatic fun combine(result: Int, factor: Int, value: Any?): Int = HashCodeHelper.combine(result, factor, value)

    @JvmStatic fun hashStep(result: Int, factor: Int, value: Any?): Int = HashCodeHelper.combine(result, factor, value)
}
