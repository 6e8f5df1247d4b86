// Bridge: the stdlib's mapOf(vararg pairs) and Map.plus(map), under the names the CMS client calls.
package unnamed

object MapUtils {
    fun <K, V> pairsOf(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    fun <K, V> plus(map: Map<out K, V>, other: Map<out K, V>): Map<K, V> = map + other
}
