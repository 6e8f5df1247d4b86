/*
 * Drives a search page. Text written to searchQueryText flows through snapshotFlow into
 * _markedText, whose collector calls handleOnSearch. handleOnSearch cancels the previous search,
 * resets the UI and emits a loading state, then either starts loadSearchPage or, for a cleared
 * query, shows the landing state. Results come back through handleSearchResults, which emits a
 * SearchResultsState carrying callbacks bound to this view model and reports a result total to
 * paginationSource. Page loads take a separate path through getCurrentPage and handlePageLoaded:
 * currentJob keeps only the latest load running, and pendingPageState keeps the page that
 * reloadContent replays.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.usecases.GetConversationalSearchRouteUseCase
import com.veltavo.plus.cms.content.domain.usecases.LoadPageUseCase
import com.veltavo.plus.cms.content.domain.usecases.SearchUseCase
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchPageViewModel(
    private val navigationSource: PageSource,
    private val contentRepository: PageContentRepository,
    private val paginationSource: TaggedHolder,
    private val searchRepository: SearchRepository,
    private val loadPageUseCase: LoadPageUseCase,
    private val searchUseCase: SearchUseCase,
    private val resultsStore: MultiTypeHandler3,
    private val filterStore: FilterStore,
    private val analyticsTracker: AnalyticsTracker,
    private val dispatcherProvider: CoroutineScopeProvider,
    private val featureFlags: PageDelegate,
    private val searchConfig: Repository,
    private val listState: ListState,
    private val resultsMapper: ResultsMapper,
    private val sessionProvider: Navigator,
    private val pageLoader: BranchPreferences,
    private val searchTrigger: InputHandler,
    private val eventLogger: ActionDispatcher2,
    private val inputHandler: InputHandler,
    private val getConversationalSearchRouteUseCase: GetConversationalSearchRouteUseCase,
    private val sessionState: PlayerSource,
    private val configProvider: DownloadRepository,
    private val experimentFlags: FeatureFlags2,
    private val viewHolder: ViewHolder,
    private val landingState: LandingState,
    private val suggestionsState: RequestLoader,
    private val emptyStateFlag: RequestLoader,
    private val keyboardController: KeyboardController,
) : BaseViewModel() {
    /**
     * At runtime these casts check only that each state is a MutableState. The String type
     * argument is erased, so a holder of another type fails later, when a value is read.
     */
    private val _inputFieldStateFlow = contentRepository.state as MutableState<String>
    private val _placeholderStateFlow = paginationSource.state as MutableState<String>
    private val _queryStateFlow = searchRepository.state as MutableState<String>
    /**
     * MutableStateFlow skips a value equal to its current one, so setting the same text again does
     * not call handleOnSearch again.
     */
    private val _markedText: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Compose state that snapshotFlow reads in init; each change is copied into _markedText.
     */
    private val searchQueryText: MutableState<String> = mutableStateOf("")
    /**
     * Holds the last query handleOnSearch acted on, paired with the job searching for it. For a
     * cleared query, it is paired with the earlier, already stopped job.
     */
    private var _currentQuery: Pair<String, Job?> = Pair("", null)
    /**
     * Holds the job of the latest page load from handlePageLoaded. loadSearchPage also cancels it
     * before a search starts.
     */
    private var currentJob: Job? = null
    /**
     * Set by loadSearchPage before its search runs and cleared by resetUi.
     */
    private var lastSearchQuery: String = ""
    /**
     * Filled from getConversationalSearchRoute in init and cleared by resetUi.
     */
    private var pendingSearchQuery: String = ""
    /**
     * Cleared by resetUi at the start of each new search or clear.
     */
    private val _errorFlow: MutableState<String?> = mutableStateOf(null)
    /**
     * Set only when handlePageLoaded is called with showLoadingState true; reloadContent replays
     * it.
     */
    private var pendingPageState: PendingPageState? = null

    override val queryState: MutableState<String>
        get() = _queryStateFlow

    override val placeholderState: MutableState<String>
        get() = _placeholderStateFlow

    override val inputFieldState: MutableState<String>
        get() = _inputFieldStateFlow

    /**
     * Each block is a separate coroutine, so there is no order among them. The _markedText
     * collector and the snapshotFlow collector keep running for the life of viewModelScope.
     */
    init {
        viewModelScope.launch(dispatcherProvider.io()) {
            _markedText.collect { query -> handleOnSearch(query) }
        }
        viewModelScope.launch(dispatcherProvider.io()) {
            snapshotFlow { searchQueryText.value }.collect { query -> _markedText.value = query }
        }
        viewModelScope.launch(dispatcherProvider.io()) {
            pendingSearchQuery = getConversationalSearchRoute()
        }
        viewModelScope.launch(dispatcherProvider.io()) {
            suggestionsState.load()
        }
        // Handle Experiments
        if (experimentFlags.isEnabled) {
            // The experiment flag is read once, when the view model is created.
            viewModelScope.launch(dispatcherProvider.io()) {
                configProvider.fetchExperiments()
            }
        }
        // Runs inputHandler.start on the io dispatcher of inputHandler's own provider. The cast
        // throws if that provider is not a CoroutineScopeProvider.
        viewModelScope.launch((inputHandler.dispatcherProvider as CoroutineScopeProvider).io()) {
            inputHandler.start()
        }
    }

    /**
     * Replays the saved page with showLoadingState false, so pendingPageState stays unchanged.
     * Until a load with the loading state has happened, this does nothing.
     */
    override fun reloadContent() {
        viewModelScope.launch(dispatcherProvider.io()) {
            pendingPageState?.let { state ->
                handlePageLoaded(state.page, state.isPrivatePage, state.version, false, "")
            }
        }
    }

    /**
     * Returns early when no query is held; otherwise it sends NoOpAction through dispatchAction.
     */
    override fun onClearQuery() {
        if (_markedText.value.isEmpty()) return
        dispatchAction(NoOpAction)
    }

    /**
     * Clears the stored queries and the error, then dispatches ClearResultsAction. handleOnSearch
     * calls it only after the old search job has stopped.
     */
    suspend fun resetUi() {
        lastSearchQuery = ""
        pendingSearchQuery = ""
        _errorFlow.value = null
        searchRepository.dispatch(ClearResultsAction)
    }

    /**
     * Schedules refreshPage for page.refreshBefore, then starts resultsStore.load. For example,
     * onInitialLoad passes showLoadingState true, so the page is saved; reloadContent passes
     * false, so it is not saved again.
     */
    fun handlePageLoaded(
        page: Page,
        isPrivatePage: Boolean,
        version: String?,
        showLoadingState: Boolean,
        loadedFromSource: String,
    ) {
        if (showLoadingState) {
            pendingPageState =
                PendingPageState(
                    page = page,
                    isPrivatePage = isPrivatePage,
                    version = version,
                )
        }

        // Schedule refreshPage for the page's refreshBefore time
        searchTrigger.watch(
            viewModelScope,
            page.refreshBefore,
            NoArgMethodReference(0, this, SearchPageViewModel::class.java, "refreshPage", "refreshPage()V", 0, 11),
        )

        // Cancellation is cooperative, so the old load stops only at its next suspension point;
        // the new job replaces it at once.
        currentJob?.cancel(null)

        currentJob = viewModelScope.launch(dispatcherProvider.io()) {
            resultsStore.load(page, isPrivatePage, version, showLoadingState, loadedFromSource)
        }
    }

    /**
     * Uses the route's cached result when it has one, and otherwise loads that route; any other
     * source loads the home route. The cast throws for a PageSource that is not a
     * DefaultPageSource.
     */
    suspend fun getCurrentPage(): Result<Page> {
        val source = (navigationSource as DefaultPageSource).source
        return when (source) {
            is PageSourceWithRoute -> {
                source.result
                    ?: loadPageUseCase.invoke(source.route)
            }

            else -> {
                loadPageUseCase.invoke(PageRoute.Home)
            }
        }
    }

    /**
     * Only a successful result is handled. It loads with showLoadingState true, so it becomes the
     * page that reloadContent replays.
     */
    fun onInitialLoad() {
        viewModelScope.launch(dispatcherProvider.io()) {
            getCurrentPage().onSuccess { page -> handlePageLoaded(page, false, null, true, "") }
        }
    }

    /**
     * Each call launches its own coroutine, so quick true and false updates are not ordered
     * against each other.
     */
    internal fun onScrolling(isScrolling: Boolean) {
        viewModelScope.launch(dispatcherProvider.io()) {
            listState.setScrolling(isScrolling)
        }
    }

    // -- Search Results --------------------------------------------------------------------------

    suspend fun handleSearchResults(page: Page, query: String, location: String) {
        // The emitted state carries callbacks bound to this view model, and QueryCallback captures
        // the query these results are for.
        contentRepository.emit(
            SearchResultsState(
                page,
                NoArgMethodReference(
                    0, this, SearchPageViewModel::class.java, "measure",
                    "measure\$_apps_beam_features_search_page_presentation_viewmodel_main()V", 0, 17,
                ),
                OneArgMethodReference(
                    1, this, SearchPageViewModel::class.java, "onScrolling",
                    "onScrolling\$_apps_beam_features_search_page_presentation_viewmodel_main(Z)V", 0, 22,
                ),
                QueryCallback(this, query, 10),
                NoArgMethodReference(
                    0, this, SearchPageViewModel::class.java, "onNoSearchResults",
                    "onNoSearchResults\$_apps_beam_features_search_page_presentation_viewmodel_main()V", 0, 18,
                ),
            ),
        )
        // The location is only forwarded while the query is still the last searched one
        if (location.isNotEmpty() && query == lastSearchQuery) {
            searchRepository.dispatch(SearchLocationAction(location))
        }
        // Only the first section is counted. Examples: totalResults 45 gives 45. totalResults 0
        // with one available page and 12 items gives 12. totalResults 0 with 3 pages and pageSize
        // 20 gives 60. EmptyValue gives the item count, and a page with no sections gives 0.
        val firstSection = page.sections.firstOrNull()
        val totalResultsAmount: Int =
            if (firstSection != null) {
                when (val paginationInfo = firstSection.paginationInfo) {
                    is EmptyValue -> {
                        firstSection.items.size
                    }

                    is ResultHolder -> {
                        val info = paginationInfo.value
                        val resultsPerSection = info.availablePages
                        val totalExpectedResults = info.totalResults
                        when {
                            totalExpectedResults > 0 -> totalExpectedResults
                            resultsPerSection == 1 -> firstSection.items.size
                            else -> info.pageSize * resultsPerSection
                        }
                    }
                }
            } else {
                0
            }
        // Reports the current searchQueryText value, which can differ from the query these results
        // belong to if typing went on.
        paginationSource.notifyResults(ResultsUpdate(searchQueryText.value, totalResultsAmount))
    }

    // -- Search Jobs -----------------------------------------------------------------------------

    fun loadSearchPage(
        query: String,
        location: String,
        loadedFromSource: String,
        origin: String,
    ): Job {
        // Cancels the page-load job, not an earlier search. The search job returned here is kept
        // by handleOnSearch in _currentQuery.
        this.currentJob?.cancel(null)
        // Set before the launch, so results that arrive for an older query fail the location check
        // in handleSearchResults.
        lastSearchQuery = query

        return viewModelScope.launch(dispatcherProvider.io()) {
            searchUseCase.invoke(query, location, loadedFromSource, origin).onSuccess { page ->
                handleSearchResults(page, query, location)
            }
        }
    }

    // -- Search Field ----------------------------------------------------------------------------

    fun getInputCallbacks(): InputCallbacks {
        // Each reference wraps a member of this view model, so the input field UI can call back
        // into it.
        val updateSearchQuery = OneArgMethodReference(
            1, this, SearchPageViewModel::class.java, "updateSearchQuery",
            "updateSearchQuery(Ljava/lang/String;)V", 0, 23,
        )
        val clearInput = NoArgMethodReference(
            0, this, SearchPageViewModel::class.java, "clearInputAndLoadLandingSearchPage",
            "clearInputAndLoadLandingSearchPage()V", 0, 19,
        )
        val onTouch = NoArgMethodReference(
            0, this, SearchPageViewModel::class.java, "onTouch", "onTouch()V", 0, 20,
        )
        val inputFieldStateProvider = NoArgMethodReference(
            0, this, SearchPageViewModel::class.java, "inputFieldStateProvider",
            "inputFieldStateProvider()Landroidx/compose/runtime/State;", 0, 21,
        )
        val measure = NoArgMethodReference(
            0, this, SearchPageViewModel::class.java, "measure",
            "measure\$_apps_beam_features_search_page_presentation_viewmodel_main()V", 0, 22,
        )
        val onScrolling = OneArgMethodReference(
            1, this, SearchPageViewModel::class.java, "onScrolling",
            "onScrolling\$_apps_beam_features_search_page_presentation_viewmodel_main(Z)V", 0, 24,
        )
        // The arguments are passed in a different order from the one they are built in; keep them
        // matching the InputCallbacks constructor.
        return InputCallbacks(
            updateSearchQuery,
            inputFieldStateProvider,
            clearInput,
            onTouch,
            measure,
            onScrolling,
        )
    }

    // Cancels the previous search job before a new query is searched
    suspend fun handleOnSearch(query: String) {
        // A query equal to the previous one falls through both branches and does nothing.
        val (previousQuery, previousJob) = _currentQuery
        // Clearing a non-blank query shows the landing state instead of searching.
        if (query.isBlank() && previousQuery.isNotBlank()) {
            if (previousJob != null) {
                // cancelAndJoin waits until the old search has finished, so it cannot emit results
                // after resetUi.
                previousJob.cancelAndJoin()
            }
            resetUi()
            contentRepository.emit(SearchLoadingState)
            viewModelScope.launch(dispatcherProvider.io()) {
                landingState.show(false, false)
            }
            _currentQuery = Pair(query, previousJob)
        } else if (previousQuery != query) {
            if (previousJob != null) {
                previousJob.cancelAndJoin()
            }
            resetUi()
            contentRepository.emit(SearchLoadingState)
            val job = loadSearchPage(query, "", "", "")
            _currentQuery = Pair(query, job)
        }
    }

    // -- Conversational Search -------------------------------------------------------------------

    suspend fun getConversationalSearchRoute(): String {
        // Any failure becomes an empty route.
        return getConversationalSearchRouteUseCase.invoke().getOrElse { "" }
    }

    /**
     * Runs on the default dispatcher and returns at once, without waiting for the action to be
     * logged.
     */
    fun dispatchAction(action: ActionItem) {
        viewModelScope.launch(dispatcherProvider.getDefault()) {
            eventLogger.dispatchAction(action)
        }
    }

}
