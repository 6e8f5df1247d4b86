// Stands for the Kotlin stdlib's collection helpers (kotlin.collections.CollectionsKt).
package unnamed

import java.util.Collections

object ListUtils {
    /** A read-only copy of the list (Coil's toImmutableList). */
    @JvmStatic
    fun <T> toImmutable(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))

    /** A read-only set of the elements in their given order (stdlib's Array.toSet). */
    @JvmStatic
    fun <T> toSet(elements: Array<out T>): Set<T> = elements.toSet()
}
