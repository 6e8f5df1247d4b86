// Bridge: MessageFormatter stands for the Kotlin compiler's string-template concatenation (the parts joined in order).
package unnamed

object MessageFormatter {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun format(vararg parts: Any?): String = concat(*parts)
}
