/*
 * Keeps an in-memory back stack of pages, saves it to a state holder as JSON-encoded PageMetadata
 * strings, and rebuilds it from those strings when constructed. Requests enter through
 * handleRequest, which sends player start and stop straight to the player controller and passes
 * everything else to pushHistoryItem. That method applies clear and pop-up-to tags, appends the
 * page unless it is a transient type, trims to the size limit, saves state, and only then
 * publishes the page on navigationEvents. Back presses go through onBackPressed or handleBack and
 * then popBackstack, which removes entries and saves again.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.veltavo.plus.cms.content.domain.models.LoadPage
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.models.RouteUri
import com.veltavo.plus.cms.content.domain.usecases.LoadPageUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Several collaborators are cast to concrete types below (NavigationRepositoryImpl,
 * PlayerSourceImpl, ProfileStore, ProfileRepository, ProductDetailsRepository), so any other
 * implementation throws ClassCastException at the first such cast.
 */
class GlobalNavigationViewModelImpl(
    args: GlobalNavigationArgs,
    val dispatchers: DispatcherProvider2,
    val playerSource: PlayerSource,
    val loadPageUseCase: LoadPageUseCase,
    val featureToggle: FeatureToggle,
    val initialPageResolver: InitialPageResolver,
    val backstackRepository: NavigationRepository,
    val analyticsTracker: AnalyticsTracker,
    val onboardingInteractor: OnboardingInteractor,
    val routeHolder: RouteHolder,
    val stateHolder: StateHolder,
    val serviceHelper: ServiceHelper,
    val errorDialogToggle: FeatureToggle,
    val secondaryMetadataMapper: MetadataMapper,
    val pageMetadataMapper: MetadataMapper,
    val pageFactory: PageFactory,
    val eventLogger: EventLogger,
    val actionDispatcher: ActionDispatcher,
    val tabUpdateEmitter: TabUpdateEmitter,
    val sourceNavigator: Navigator,
    val sessionEvents: SessionEventEmitter,
    val profileEvents: ProfileEventEmitter,
    val profileSource: ProfileSource,
    val navigator: Navigator,
    val playerController: PlayerController,
    val contentFlow: ContentFlow,
    val productDetailsMapper: MetadataMapper,
    val transitionResolver: TransitionResolver,
    val navigationRepository: NavigationRepository,
    val pageRenderer: PageRenderer,
    val pageStore: PageStore,
    val offlineModePolicy: OfflineModePolicy,
    val offlineEventReporter: OfflineEventReporter,
    val errorStateMapper: ErrorStateMapper,
    val linkHandler: LinkHandler,
    val crashReporter: CrashReporter,
    val modalPresenter: ModalPresenter,
    val backstackTrimmer: BackstackTrimmer
) : BaseViewModel() {

    // Ordered oldest first; the last entry is the current page, and saveState persists the whole
    // deque in this order.
    private val backStack = ArrayDeque<PageSource>()

    // Set when pushHistoryItem drops the oldest entries for the limit and cleared by a
    // clear-backstack tag; it is saved and restored together with the stack.
    private var backstackTrimmed = false

    // UnlimitedBackstack never trims; a MaxBackstackSize of n keeps only the newest n entries
    // after each append.
    private var backstackLimit: BackstackLimit = UnlimitedBackstack

    // One-shot value: takePendingTransition hands it out once and resets it to NoTransition.
    private var currentTransition: PendingTransition = NoTransition

    private val routes: List<Any> = args.routes

    // Holds the most recently pushed page; EmptyPage means no event is waiting.
    private val navigationEvents = MutableStateFlow<PageSource>(EmptyPage())

    private val navigationEnabled = MutableStateFlow(false)

    private val backstackUpdates: FlowOperator

    private val backstackChanges: BackstackFlowMapper

    init {
        // Both mappers read the same repository flow and receive this view model.
        val backstackFlow = (backstackRepository as NavigationRepositoryImpl).backstackFlow
        backstackUpdates = FlowOperator(BackstackFlowMapper(backstackFlow, this, 0), 10)
        backstackChanges = BackstackFlowMapper(backstackFlow, this, 1)
        (playerSource as PlayerSourceImpl).pageFlow.value = EmptyPage()

        // Restore the backstack saved by saveState()
        var restored = false
        // Any failure, such as bad JSON or a wrong stored type, is only logged. Entries decoded
        // before the failure stay in the stack, and restored stays true if the array was present.
        try {
            @Suppress("UNCHECKED_CAST")
            val saved = stateHolder.get("KEY_BACKSTACK") as Array<String>?
            restored = saved != null
            // A missing flag counts as not trimmed.
            backstackTrimmed = stateHolder.get("KEY_BACKSTACK_TRIMMED") as Boolean? ?: false
            if (saved != null) {
                for (entry in saved) {
                    backStack.addLast(
                        pageFactory.fromMetadata(Json.decodeFromString(PageMetadata.serializer(), entry))
                    )
                }
            }
        } catch (e: Throwable) {
            eventLogger.error("state restoration was not successful :( sowwy", e)
        }
        val maxId = backStack.maxOfOrNull { it.id } ?: 0
        viewModelScope.launch(dispatchers.main()) { }
        viewModelScope.launch(dispatchers.main()) { }
        viewModelScope.launch(dispatchers.main()) { }
        viewModelScope.launch(dispatchers.default) { }
        // This extra launch happens only when no saved array was found.
        if (!restored) {
            viewModelScope.launch(dispatchers.default) { }
        }
    }

    // A second call without a new transition returns NoTransition.
    override fun takePendingTransition(): PendingTransition {
        val t = currentTransition
        currentTransition = NoTransition
        return t
    }

    override fun getRoutes(): List<Any> = routes

    override fun getNavigationEvents(): StateFlow<PageSource> = navigationEvents

    override fun getBackstackUpdates(): FlowOperator = backstackUpdates

    override fun getBackstackChanges(): BackstackFlowMapper = backstackChanges

    override fun getNavigationEnabled(): MutableStateFlow<Boolean> = navigationEnabled

    // A current page with non-empty text is reloaded instead of popped. Otherwise one entry is
    // popped with forceRefresh, so a trimmable top entry is kept.
    override fun onBackPressed() {
        viewModelScope.launch(dispatchers.mainImmediate()) { }
        val current = (navigationRepository as NavigationRepositoryImpl).currentPage
        if (current is CurrentWithText && current.text.isNotEmpty()) {
            reloadPage()
            return
        }
        popBackstack(count = 1, forceRefresh = true)
    }

    // compareAndSet compares by equality, so a page pushed after this event was read is not
    // overwritten.
    override fun emitEvent(event: PageSource) {
        // Consume the event only if it is still the current one
        navigationEvents.compareAndSet(event, EmptyPage())
    }

    override fun reloadPage() {
        viewModelScope.launch(dispatchers.main()) { }
    }

    // Returns false while navigation is disabled; it claims the back press only for the player and
    // mini player pages.
    override fun handleBack(): Boolean {
        if (!navigationEnabled.value) return false
        val current = (navigationRepository as NavigationRepositoryImpl).currentPage
        val handled = current is PlayerPage || current is MiniPlayerPage
        if (handled) {
            viewModelScope.launch(dispatchers.mainImmediate()) { }
            viewModelScope.launch(dispatchers.main()) { }
        }
        return handled
    }

    override fun canNavigateBack(): Boolean = (navigationRepository as NavigationRepositoryImpl).canGoBack()

    // The offline event is reported only for an offline start with the policy enabled; the result,
    // failures included, is returned unchanged.
    suspend fun resolveInitialHandle(): Result<StartDestination> {
        val result = initialPageResolver.resolve()
        if (result.getOrNull() is OfflineStartDestination && offlineModePolicy.isEnabled()) {
            offlineEventReporter.report(OfflineStartEvent)
        }
        return result
    }

    // The player source is released under its lock and only if this instance owns its callback, so
    // a source owned by another instance stays alive.
    override fun onCleared() {
        eventLogger.log("GlobalNavigationViewModelImpl#onCleared()")
        val pm = playerSource as PlayerSourceImpl
        synchronized(pm.lock) {
            if (pm.isCallbackOwner(this)) {
                pm.released = true
                pm.release()
            }
        }
        super.onCleared()
    }

    fun refreshNavigation() {
        viewModelScope.launch(dispatchers.main()) { }
    }

    suspend fun pushHistoryItem(page: PageSource) {
        var transition: PendingTransition = NoTransition
        // Clearing happens before the append, so the new page becomes the only entry, and any
        // pop-up-to tag then finds nothing to trim.
        if (page.tags.contains(ClearBackstackTag)) {
            sessionEvents.emit(BackstackClearedEvent)
            pageStore.clearAll()
            backStack.clear()
            backstackTrimmed = false
            currentTransition = transition
        }
        if (page is AccountPage) {
            when (val result = ((profileSource.store as ProfileStore).repository as ProfileRepository).fetchSelectedProfileId()) {
                is FetchSuccess -> profileEvents.emit(ProfileSelected(result.value as String))
                FetchEmpty -> {}
            }
        }
        // The pop-up-to trim runs before the new page is appended.
        val popUpTo = page.tags.firstOrNull { it is PopUpToTag } as? PopUpToTag
        if (popUpTo != null) {
            trimBackstackTo(popUpTo)
        }

        // These are exact runtime class checks, so subclasses of the listed types are still
        // appended.
        if (page.javaClass != EmptyPage::class.java &&
            page.javaClass != BackNavigation::class.java &&
            page.javaClass != OverlayPage::class.java &&
            page.javaClass != DialogPage::class.java &&
            page.javaClass != ModalPage::class.java &&
            page.javaClass != PopupPage::class.java
        ) {
            backStack.addLast(page)
            val snapshot = backStack.toList()
            when (val limit = backstackLimit) {
                UnlimitedBackstack -> {}
                is MaxBackstackSize -> {
                    val max = limit.size
                    // Example: max 3 and five entries after the append gives takeLast(3), which
                    // keeps the newest three; a max below 1 never trims.
                    if (max >= 1 && snapshot.size > max) {
                        transition = TrimmedTransition(snapshot.takeLast(max))
                    }
                }
            }
            // Drop the oldest entries that no longer fit into the limit
            if (transition is TrimmedTransition) {
                // With the example above this is 5 - 3 = 2, so the two oldest entries are removed
                // and their cache entries dropped.
                val removeCount = backStack.size - transition.pages.size
                val removed = ArrayList<PageSource>(removeCount)
                for (i in 0 until removeCount) {
                    removed.add(backStack.removeFirst())
                }
                for (entry in removed) {
                    (navigationRepository as NavigationRepositoryImpl).pageCache.remove(entry.id)
                }
                backstackTrimmed = true
                currentTransition = transition
                viewModelScope.launch(dispatchers.default) { }
            }
        }
        // A back-navigation page is never appended. It pops popCount entries unless a pop-up-to
        // tag already trimmed the stack, in which case it pops 0.
        if (page is BackNavigation) {
            popBackstack(if (popUpTo == null) page.popCount else 0, false)
        }
        // State is saved before the page is published, so observers never see a page that is not
        // yet persisted.
        saveState()
        navigationEvents.value = page
    }

    suspend fun navigateToMarketing(route: String, params: Map<String, Any>): Result<Any?> {
        // The product-details memory cache is emptied before the marketing page is fetched, so
        // that page is not served from cached values.
        val productDetails = (productDetailsMapper.source as Navigator).source as ProductDetailsRepository
        productDetails.logger.log("@ProductDetails invoking clear")
        val memoryCache = productDetails.memoryCache
        memoryCache.logger.log("@MemoryCache all values cleared from cache")
        memoryCache.values.clear()
        return navigator.fetchPage(
            PageRoute.Uri(
                RouteUri.Marketing(route, LoadPage.Default, params)
            )
        )
    }

    suspend fun navigateToCmsPage(slug: String): Result<Any?> {
        return loadPageUseCase.invoke(PageRoute.Uri(RouteUri.Cms(slug, LoadPage.Default)))
    }

    // The back action is chosen from the top entry's source name, or from an empty string when the
    // stack is empty.
    fun popBackstack(count: Int, forceRefresh: Boolean) {
        val last = backStack.lastOrNull()
        val sourceName = if (last != null) sourceNavigator.sourceName(last) else null
        when (transitionResolver.resolve(sourceName ?: "")) {
            DefaultBackAction -> {}
            ExitBackAction -> viewModelScope.launch(dispatchers.main()) { }
            HomeBackAction -> viewModelScope.launch(dispatchers.main()) { }
        }
        // A forced refresh with a trimmable top entry returns here without removing entries or
        // saving.
        if (forceRefresh && last != null && last.isTrimmable()) return

        // Popping starts only with at least two entries, but the loop runs count times. Example:
        // count 3 on a stack of 2 removes both entries, and the third pass finds the stack empty
        // and removes nothing.
        if (backStack.size > 1) {
            for (i in 0..(count - 1)) {
                val removed = if (backStack.isEmpty()) null else backStack.removeLast()
                removed?.let { viewModelScope.launch(dispatchers.default) { } }
            }
        }

        // An emptied stack is not saved, so the stored array keeps its previous contents.
        if (backStack.isNotEmpty()) saveState()
        viewModelScope.launch(dispatchers.main()) { }
    }

    suspend fun handleRequest(page: PageSource) {
        if (page is PlayerPage && page.playable is PlaybackStart) {
            val contentId = page.contentId
            val sourceId = page.sourceId
            // Only a StartOverTag equal to StartOverTag(true) turns on start-over.
            val startOver = page.flags.filterIsInstance<StartOverTag>().contains(StartOverTag(true))
            playerController.dispatch(PlayCommand(contentId, 0L, true, sourceId, false, startOver))
            return
        }
        if (page is PlayerPage && page.playable is PlaybackStop) {
            playerController.dispatch(StopCommand)
            return
        }
        if (page is ExternalPage) {
            viewModelScope.launch(dispatchers.default) { }
            return
        }
        if (page.tags.contains(ExpandPlayerTag)) {
            playerController.dispatch(ExpandCommand(1))
        }
        pushHistoryItem(page)
    }

    // Uses the last entry with a matching key. Example: keys [A,B,C,D] and popUpTo B give index 1;
    // non-inclusive removes 4-1-1 = 2, leaving [A,B], and inclusive removes 3, leaving [A]. If no
    // key matches, the stack is left unchanged.
    suspend fun trimBackstackTo(popUpTo: PopUpToTag) {
        val index = backStack.indexOfLast { it.key == popUpTo.key }
        if (index == -1) return
        val size = backStack.size
        val removeCount = if (popUpTo.inclusive) size - index else size - index - 1
        if (removeCount > size) return
        for (i in 0..(removeCount - 1)) {
            val removed = backStack.removeLast()
            pageStore.remove(removed.id)
        }
    }

    // The repository is updated only when the stack is non-empty, but the state holder is always
    // written, even with an empty array.
    fun saveState() {
        val stack = backStack
        if (stack.lastOrNull() != null) {
            (backstackRepository as NavigationRepositoryImpl).updateBackstack(
                BackstackState(ArrayDeque(stack), backstackTrimmed)
            )
        }
        val metadata = stack.map { pageMetadataMapper.toMetadata(it) }
        val encoded = metadata.map { Json.encodeToString(PageMetadata.serializer(), it) }
        val arr = encoded.toTypedArray()
        stateHolder.put(arr, "KEY_BACKSTACK")
        stateHolder.put(backstackTrimmed, "KEY_BACKSTACK_TRIMMED")
    }

    // The toggle picks the error content type. Only the default branch sets dismissErrorDialog as
    // the dismiss callback; the other branch passes an empty lambda.
    suspend fun buildErrorState(error: NavigationError): ErrorDialogState {
        val enabled = errorDialogToggle.isEnabled()
        if (enabled) {
            val content = errorStateMapper.map(PrimaryErrorType) as ErrorDialogContent
            val primary = ErrorDialogButton(content.primaryLabel, ButtonStyle.LOUD, null, { }, 28)
            val secondary = ErrorDialogButton(content.secondaryLabel, ButtonStyle.QUIET, null, { }, 28)
            return ErrorDialogState(ErrorIcon, primary, secondary, DefaultDismissBehavior, content.title, { })
        }
        val content = errorStateMapper.map(DefaultErrorType) as ErrorDialogContent
        val primary = ErrorDialogButton(content.primaryLabel, ButtonStyle.LOUD, null, { }, 28)
        val secondary = ErrorDialogButton(content.secondaryLabel, ButtonStyle.QUIET, null, { }, 28)
        return ErrorDialogState(
            ErrorIcon, primary, secondary, DefaultDismissBehavior, content.title, ::dismissErrorDialog
        )
    }
}
