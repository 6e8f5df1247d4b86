/*
 * Caches JSON page data in memory, keyed first by tab start index and then by content id. One
 * mutex guards every read and write, so concurrent suspending callers don't interleave map
 * updates. putItems stores the same page element under each given id, so all those ids share one
 * page.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement

internal class IndexedItemCache {
    private val cache: MutableMap<Int, MutableMap<String, JsonElement>> = mutableMapOf()
    private val mutex = Mutex()

    suspend fun putItems(tabStartIndex: Int, pageData: JsonElement, contentIds: List<String>) {
        mutex.withLock {
            // The inner map for a tab is created on first use; ids already there are overwritten
            // by the new page.
            val pageCache = cache.getOrPut(tabStartIndex) { mutableMapOf() }
            contentIds.forEach { contentId ->
                pageCache[contentId] = pageData
            }
        }
    }

    suspend fun getItem(tabStartIndex: Int, contentId: String): BootstrapOfflinePlayer2<JsonElement> {
        return mutex.withLock {
            // A missing tab or a missing id both give an empty option.
            cache[tabStartIndex]?.get(contentId).toOption()
        }
    }

    suspend fun clear() {
        mutex.withLock {
            cache.clear()
        }
    }

    suspend fun remove(tabStartIndex: Int) {
        mutex.withLock {
            cache.remove(tabStartIndex)
        }
    }
}
