// Bridge: StringConcat stands for the Kotlin compiler's string-template concatenation (the parts joined in order),
// as MessageFormatter does.
package unnamed

object StringConcat {
    @JvmStatic
    fun concat(vararg parts: Any?): String = MessageFormatter.concat(*parts)
}
