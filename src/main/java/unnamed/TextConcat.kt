package unnamed

/** String concatenation as compiled templates call it. */
object TextConcat {
    @JvmStatic
    fun of(vararg parts: String?): String = parts.joinToString("")
}
