// Bridge: StringJoiner stands for the Kotlin compiler's string-template concatenation of a data class's
// toString, with the value placed between its prefix and suffix (MessageFormatter.concat joins the parts).
package unnamed

object StringJoiner {
    @JvmStatic
    fun wrapFlag(prefix: String, suffix: String, value: Boolean): String = join(prefix, suffix, value)

    @JvmStatic
    fun join(prefix: String, suffix: String, value: Any?): String = MessageFormatter.concat(prefix, value, suffix)

    @JvmStatic
    fun concat(prefix: String, suffix: String, value: Any?): String = join(prefix, suffix, value)
}
