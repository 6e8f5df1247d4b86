// Bridge: the compiler's string concatenation (Intrinsics.stringPlus) under the name the CMS client calls.
package unnamed

object HashCodeUtils {
    fun concat(first: String?, second: Any?): String = first + second
}
