package unnamed

/** String concatenation as compiled templates call it (MessageFormatter's). */
object TextConcat {
    @JvmStatic
    fun of(vararg parts: String?): String = MessageFormatter.concat(*parts)
}
