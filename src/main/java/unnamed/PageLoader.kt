package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads a list of items one page of [pageSize] at a time, as its list asks for more. The last page is the one
 * numbered [pageCount], the count the source gave with its latest page; an item already in is not added again.
 */
abstract class PageLoader<R>(val pageSize: Int) {
    /** Page [page] (counted from 1) of [pages] items for [request]. */
    abstract suspend fun loadPage(request: R, page: Int, pages: Int): List<PageSectionItem>

    private val loaded = MutableStateFlow<List<PageSectionItem>>(emptyList())
    private val mutex = Mutex()
    private var loadedPages = 0

    /** The number of pages the source has, set by [loadPage] from what the source says. */
    protected var pageCount = 0

    val items: StateFlow<List<PageSectionItem>> get() = loaded

    @Volatile
    var isCompleted: Boolean = false
        private set

    /** Loads the next page and appends it; does nothing once the last page is in. A failed load may be retried. */
    suspend fun paginate(request: R) = mutex.withLock {
        if (isCompleted) return@withLock
        val page = loadPage(request, loadedPages + 1, pageSize)
        loadedPages++
        loaded.value = (loaded.value + page).distinctBy { it.id }
        isCompleted = loadedPages >= pageCount
    }

    /** Whether the list, showing up to [lastVisibleIndex], has reached its end while more pages remain. */
    fun shouldPaginate(lastVisibleIndex: Int): Boolean = !isCompleted && lastVisibleIndex >= loaded.value.size - 1
}

/** A CMS route whose page is loaded page by page. */
data class CmsRequest(val path: String)
