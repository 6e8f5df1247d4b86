// Stands for the Kotlin stdlib's string functions (kotlin.text.StringsKt): p = replace, l = endsWith.
package unnamed

object StringFunctions {
    @JvmStatic
    fun p(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    @JvmStatic
    fun l(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
