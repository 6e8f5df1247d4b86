// Stands for the Kotlin stdlib's hashSetOf (kotlin.collections.SetsKt).
package unnamed

object SetUtils {
    /** A new HashSet holding the given elements. */
    @JvmStatic
    fun <T> of(elements: Array<out T>): HashSet<T> = hashSetOf(*elements)
}
