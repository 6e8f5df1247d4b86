// Bridge: Errors stands for the Kotlin compiler's StringBuilder form of a string template (startBuilder appends the
// parts in order).
package unnamed

object Errors {
    @JvmStatic
    fun startBuilder(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}
