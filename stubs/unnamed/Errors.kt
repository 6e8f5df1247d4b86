// Bridge: Errors stands for the Kotlin compiler's StringBuilder form of a string template (startBuilder starts the
// builder with the parts joined in order, as MessageFormatter joins them; beginBuilder is its other name).
package unnamed

object Errors {
    @JvmStatic
    fun startBuilder(vararg parts: Any?): StringBuilder = StringBuilder(MessageFormatter.concat(*parts))

    @JvmStatic fun beginBuilder(vararg parts: Any?): StringBuilder = startBuilder(*parts)
}
