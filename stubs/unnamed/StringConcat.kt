// Bridge: StringConcat stands for the Kotlin compiler's string-template concatenation (the parts joined in order),
// as MessageFormatter does; so do the other names data classes' toString calls it by: StringHelper,
// MultiStringConcat and DataClassSupport (the parts in order), StringTemplates (two numbers, as
// StringFormatUtils.formatTwoInts), TextJoiner (a flag between prefix and suffix, as StringJoiner.wrapFlag) and
// StringBuilding (the builder's end: a last value, then the suffix).
package unnamed

object StringConcat {
    @JvmStatic
    fun concat(vararg parts: Any?): String = MessageFormatter.concat(*parts)
}

object StringHelper {
    @JvmStatic fun join(vararg parts: Any?): String = MessageFormatter.concat(*parts)
}

object MultiStringConcat {
    @JvmStatic fun concat(vararg parts: Any?): String = MessageFormatter.concat(*parts)
}

object DataClassSupport {
    @JvmStatic fun join(vararg parts: Any?): String = MessageFormatter.concat(*parts)
}

object StringTemplates {
    @JvmStatic
    fun formatTwoInts(prefix: String, first: Int, middle: String, suffix: String, second: Int): String =
        StringFormatUtils.formatTwoInts(prefix, first, middle, suffix, second)
}

object TextJoiner {
    @JvmStatic fun join(prefix: String, suffix: String, value: Boolean): String = StringJoiner.wrapFlag(prefix, suffix, value)
}

object StringBuilding {
    @JvmStatic fun finish(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
}
