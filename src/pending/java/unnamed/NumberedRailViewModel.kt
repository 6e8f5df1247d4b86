/*
 * Drives a numbered content rail. bind stores the coroutine scope, starts loading the page in it
 * and returns the repository's flow at once. The load request carries callbacks into this class
 * for item downloads and refresh. For sections that are not async, the paginator is reset and its
 * events are collected. createCallbacks routes view events to this class and to the paginator.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NumberedRailViewModel(
    private val analytics: AnalyticsSink,
    private val repository: ContentRepository,
    private val mapper: SectionMapper,
    private val dispatcherProvider: ContentMapper5,
    private val configProvider: PageSource,
    private val router: ThrottledExecutor,
    private val paginationDataSource: PaginationDataSource,
    private val paginator: Binder2,
    private val tracker: DispatcherProvider2,
) : SectionBinder<PageSection> {

    /**
     * Set only by bind. Calling loadContent before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coroutineScope: CoroutineScope

    override fun bind(section: PageSection, contentId: String, scope: CoroutineScope): ContentFlow {
        this.coroutineScope = scope
        // The load runs in the caller's scope, so cancelling that scope stops it, including the
        // pagination collection.
        scope.launch { loadPage(section, contentId) }
        return repository.flow
    }

    fun createCallbacks(): NumberedRailViewCallbacks {
        return NumberedRailViewCallbacks(
            onImpression = this::sendImpressionEvent,
            onFocusChange = this::onFocusChanged,
            onPaginate = paginator::paginate,
            shouldPaginate = paginator::shouldPaginate,
            shouldStopPagination = paginator::isCompleted,
            onVisibleItemsChanged = this::onVisibleItemsChanged,
            onNumberedImageError = this::onNumberedImageError,
            onLogoImageError = this::onLogoImageError
        )
    }

    internal fun loadContent(section: PageSection) {
        coroutineScope.launch {
            repository.downloadItems(section.id)
        }
    }

    /**
     * configProvider is cast to DefaultPageSource, so any other PageSource makes this throw
     * ClassCastException.
     */
    private suspend fun loadPage(section: PageSection, pageId: String) {
        val request = ContentRequest(
            pageId = pageId,
            section = section,
            downloadItemsCallback = this::loadContent,
            config = (configProvider as DefaultPageSource).configHolder.current(),
            refreshPageCallback = this::refresh,
            dataSources = setOf(paginationDataSource)
        )
        repository.load(request)
        // Async sections skip paginator setup and event collection altogether.
        if (!section.async) {
            paginator.reset(
                paginationInfo = section.paginationInfo,
                sectionId = section.id,
                initialVerticalPosition = section.locationVerticalPosition,
                initialItems = emptyList(),
                primaryContentId = section.primaryContentId
            )
            // collect suspends for as long as the events flow runs, which keeps this coroutine
            // alive.
            paginator.events.collect(::onPaginationEvent)
        }
    }
}
