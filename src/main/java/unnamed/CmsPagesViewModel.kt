package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltavo.plus.cms.content.domain.models.LoadPage
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.models.RouteUri
import com.veltavo.plus.cms.content.domain.usecases.LoadPageUseCase
import com.veltavo.plus.cms.content.domain.usecases.SearchUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A page on the main screen: loading, loaded, or failed with the domain's error. */
sealed interface PageState {
    data object Loading : PageState
    data class Loaded(val page: Page) : PageState
    data class Failed(val error: Throwable) : PageState
}

/** The search page: nothing searched (its landing state), a search running, or the results page. */
sealed interface SearchState {
    data object Landing : SearchState
    data object Searching : SearchState
    data class Results(val query: String, val page: Page) : SearchState
    data class Failed(val query: String, val error: Throwable) : SearchState
}

/**
 * The CMS pages of the main screen's navigation stack, each loaded once by its entry ([FuseActivityViewModel.HOME]
 * is the home page, [SEARCH] the search page, any other entry a CMS route path), a page's pager when its one
 * section has more pages of items than it shows, and the search page's query and results.
 */
class CmsPagesViewModel(
    private val loadPageUseCase: LoadPageUseCase,
    private val searchUseCase: SearchUseCase,
) : ViewModel() {
    private val pages = HashMap<String, MutableStateFlow<PageState>>()
    private val pagers = HashMap<String, CmsPageLoader>()
    private val failedPagers = MutableStateFlow<Map<String, Throwable>>(emptyMap())

    private val searchState = MutableStateFlow<SearchState>(SearchState.Landing)

    /** The last handled query with the job searching it; it starts blank, so a first blank query does nothing. */
    private var currentQuery: Pair<String, Job?> = Pair("", null)

    val search: StateFlow<SearchState> get() = searchState

    /** The search field's text: the last query handled. */
    val query: String get() = currentQuery.first

    /** The failure of each pager whose last load failed, by its page's path. */
    val pagerFailures: StateFlow<Map<String, Throwable>> get() = failedPagers

    /** The page of a navigation entry, its load started on the first ask. */
    fun page(entry: String): StateFlow<PageState> = pages.getOrPut(entry) {
        MutableStateFlow<PageState>(PageState.Loading).also { load(entry, it) }
    }

    /** Loads a failed page again. */
    fun retry(entry: String) {
        val state = pages[entry] ?: return
        state.value = PageState.Loading
        load(entry, state)
    }

    private fun load(entry: String, state: MutableStateFlow<PageState>) {
        // Runs on the main thread; the client makes its requests on the io dispatcher.
        viewModelScope.launch {
            state.value = loadPageUseCase.invoke(routeOf(entry)).fold({ PageState.Loaded(it) }, { PageState.Failed(it) })
        }
    }

    /** The pager of the page at [path], which loads its items a page at a time. */
    fun pager(path: String): CmsPageLoader = pagers.getOrPut(path) { CmsPageLoader(loadPageUseCase) }

    /**
     * Loads the next page of the page at [path]; a failed page is asked for again on the next call, its failure
     * in [pagerFailures] until then.
     */
    fun paginate(path: String) {
        viewModelScope.launch {
            runCatching { pager(path).paginate(CmsRequest(path)) }
                .fold({ failedPagers.value -= path }, { failedPagers.value += path to it })
        }
    }

    /**
     * Handles the search field's text. Blank text after a query resets to the landing state; a changed query
     * cancels the running search and starts its own; the same query again, or blank after blank, does nothing.
     */
    fun onQuery(query: String) {
        val (previousQuery, previousJob) = currentQuery
        if (query.isBlank() && previousQuery.isNotBlank()) {
            previousJob?.cancel()
            searchState.value = SearchState.Landing
            currentQuery = Pair(query, previousJob)
        } else if (query.isNotBlank() && query != previousQuery) {
            searchState.value = SearchState.Searching
            val job = viewModelScope.launch {
                previousJob?.cancelAndJoin()
                searchUseCase.invoke(query, "", "", "").fold(
                    { searchState.value = SearchState.Results(query, it) },
                    { searchState.value = SearchState.Failed(query, it) }
                )
            }
            currentQuery = Pair(query, job)
        }
    }

    private fun routeOf(entry: String): PageRoute =
        if (entry == FuseActivityViewModel.HOME) PageRoute.Home
        else PageRoute.Uri(RouteUri.Cms(entry, LoadPage.Default))

    companion object {
        const val SEARCH = "search"
    }
}
