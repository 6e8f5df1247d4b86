/*
 * Exposes list items to a lazy layout. Content comes from itemsSource, wrapped as pinnable using
 * the pager state's pinned items, and keys and indices come from keyIndexMap.
 */
package unnamed

import androidx.compose.runtime.Composable

class LazyListItemProvider(
    val itemContent: PagerState,
    val itemsSource: ItemsSource,
    val keyIndexMap: KeyIndexMap
) : ItemProvider {

    @Composable
    override fun renderItem(index: Int, key: Any) {
        PinnableItem(key, index, itemContent.pinnedItems) {
            itemsSource.ItemContent(index)
        }
    }

    override val itemCount: Int
        get() = itemsSource.intervals.size

    override fun getKey(index: Int): Any? {
        // Falls back to itemsSource's key when keyIndexMap has none; getIndex has no such
        // fallback.
        return keyIndexMap.getKey(index) ?: itemsSource.getKey(index)
    }

    override fun getIndex(key: Any?): Int {
        return keyIndexMap.getIndex(key)
    }

    /**
     * Only itemsSource counts here; the pager state and key map are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyListItemProvider) return false
        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int = itemsSource.hashCode()
}
