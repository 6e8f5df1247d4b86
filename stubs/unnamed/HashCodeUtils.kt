// Bridge: the compiler's string concatenation (Intrinsics.stringPlus) under the name the CMS client calls, as
// MessageFormatter does it.
package unnamed

object HashCodeUtils {
    fun concat(first: String?, second: Any?): String = MessageFormatter.concat(first, second)
}
