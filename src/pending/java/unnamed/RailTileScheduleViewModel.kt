/*
 * Binds a page section to a tile state: it stores the section's location and ancestors, resets
 * every helper, then pushes an initial state, a refresh state and every paginated page into
 * tileStateReducer. State changes all flow through tileStateReducer.reduce, and parseSection must
 * run first because it sets the coroutine scope and fields that the other methods read. Item ids
 * are mapped to action urls in urlCache, and the first registered url starts a collector on
 * source.events that turns kebab and long-press events into drawer states. Callback bundles built
 * from this instance's method references are handed to each state so the UI can call back in.
 */
package unnamed

import arrow.core.Option
import beam.analytics.domain.models.clicks.ClickEvent
import beam.analytics.domain.models.impressions.ImpressionEvent
import beam.components.presentation.models.text.useraction.UserActionLabelState
import beam.compositions.drawer.actions.presentation.models.events.ActionsDrawerInfoState
import beam.mylist.domain.models.MyListType
import beam.onboarding.domain.models.ExplicitSignalValue
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.RouteIntent
import com.veltavo.plus.cms.content.domain.models.UserAction
import com.veltavo.plus.cms.content.domain.usecases.GetReleaseBannersFeatureFlagUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as a SectionBinder; one instance binds one section at a time, and a later parseSection call
 * resets the shared helpers and the url cache.
 */
class RailTileScheduleViewModel(
    val source: PageSource,
    val durationUtils: DurationUtils,
    pageSourceProvider: PageSourceProvider,
    val filtersMapper: FiltersMapper,
    val featureFlags: FeatureFlags,
    val interactionTracker: InteractionTracker,
    val dispatcherProvider: DispatcherProvider,
    val spanConfig: SpanConfig,
    val tileFeatureFlag: TileFeatureFlag,
    val uiMapper: UiMapper,
    val throttledExecutor: ThrottledExecutor,
    val multiTypeHandler: MultiTypeHandler,
    val sectionHandler: SectionHandler,
    val multiPurposeHolder: MultiPurposeHolder,
    val actionsRepository: ActionsRepository,
    val sectionDecorator: SectionDecorator,
    val paginator: Paginator,
    val typedDelegate: TypedDelegate,
    val contentMapper: ContentMapper,
    val tileStateReducer: TileStateReducer,
    val contentAvailability: ContentAvailability,
    val taskWrapper: TaskWrapper,
    val releaseBannersUseCase: GetReleaseBannersFeatureFlagUseCase
) : SectionBinder {

    /**
     * Holds the collector of source.events, so only one collector runs while it is active.
     */
    var collectJob: Job? = null
    /**
     * Set only by parseSection; using it earlier throws UninitializedPropertyAccessException, as
     * with location and ancestorIds.
     */
    lateinit var coroutineScope: CoroutineScope
    lateinit var location: String
    lateinit var ancestorIds: List<String>
    /**
     * Maps item id to action url; read and written from several dispatchers, so every access locks
     * on the map itself.
     */
    val urlCache = LinkedHashMap<String, String>()

    /**
     * The cast throws ClassCastException for anything other than a PageSection, and the returned
     * state is the reducer's current one, read before the launched work has run.
     */
    override fun parseSection(section: Any, tag: String, coroutineScope: CoroutineScope): TileStateBase {
        section as PageSection
        this.coroutineScope = coroutineScope
        this.location = section.location
        this.ancestorIds = section.ancestorIds
        // initialize then load run in order in one coroutine, so the reset and InitState always
        // precede RefreshState and the pages.
        coroutineScope.launch(dispatcherProvider.default) {
            initialize(section)
            load(section, tag)
        }
        return tileStateReducer.state
    }

    /**
     * The url is the key handed to throttledExecutor for this action.
     */
    fun startUrlAction(id: String, url: String) {
        coroutineScope.launch {
            throttledExecutor.execute(url) { onLongPressHoldComplete(id) }
        }
    }

    /**
     * Method references are bound to this instance and to paginator, so pagination callbacks reach
     * the current paginator state.
     */
    fun createPaginationListeners(): PaginationListeners {
        return PaginationListeners(
            ::sendImpressionEvent,
            ::onVisibleItemsChanged,
            paginator::paginate,
            paginator::shouldPaginate,
            ::onKebabClick,
            paginator::isCompleted,
            LongPressListeners(::onLongPressStart, ::onLongPressHoldComplete, ::onLongPressReleased)
        )
    }

    fun createActionListeners(): UserActionsCallToActions {
        return UserActionsCallToActions(
            onAddMyList = ::onAddMyList,
            onRemoveMyList = ::onRemoveMyList,
            goToRoute = ::goToRoute,
            onShareClicked = ::onShareClicked,
            onUpsellButtonClick = ::onUpsellButtonClick,
            launchContentBrowser = ::launchContentBrowser,
            launchExternalBrowser = ::launchExternalBrowser,
            onSelectActionDrawerClick = ::onSelectActionDrawerClick,
            onExplicitSignal = ::onExplicitSignal,
            onRemoveExplicitSignal = ::onRemoveExplicitSignal,
            onAnimationEnd = ::onAnimationEnd
        )
    }

    /**
     * Only location is replaced in the copy; the decorator gets an empty string and the stored
     * ancestorIds.
     */
    fun copySection(section: PageSection, location: String, ancestorIds: List<String>): PageSection {
        return sectionDecorator.decorate(section.copy(location = location), "", ancestorIds)
    }

    suspend fun handleKebabEvent(event: KebabActionEvent) {
        // Events for items with no registered url are dropped here, so nothing reaches the reducer
        // for them.
        val actionUrl = synchronized(urlCache) { urlCache[event.itemId] } ?: return
        val id = event.itemId

        tileStateReducer.reduce(
            KebabState(
                actionUrl,
                id,
                event.label,
                event.type.value,
                actionsRepository.getActions(id),
                ::onKebabDataMapped,
                ::onKebabClick
            )
        )
    }

    suspend fun handleLongPressEvent(event: LongPressActionEvent) {
        val actionUrl = synchronized(urlCache) { urlCache[event.itemId] } ?: return

        // Runs the hold action only while the tracked value still matches the event
        if (taskWrapper.find(event.itemId) == event.expectedValue) {
            throttledExecutor.execute(actionUrl) { onLongPressHoldComplete(event.itemId) }
        }

        // The LongPressState is built only when expectedValue resolves to a non-null value,
        // independently of whether the hold action ran.
        val resolved = multiPurposeHolder.resolve(event.expectedValue) ?: return
        val id = event.itemId

        tileStateReducer.reduce(
            LongPressState(
                actionUrl,
                id,
                resolved,
                actionsRepository.getActions(id),
                ::onKebabDataMapped,
                ::onKebabClick
            )
        )
    }

    internal fun onKebabClick(infoState: ActionsDrawerInfoState, clickEvent: ClickEvent) {
        // The state update and the click tracking are separate coroutines, so their relative order
        // is not fixed.
        coroutineScope.launch(dispatcherProvider.io) {
            tileStateReducer.reduce(infoState)
        }

        coroutineScope.launch(dispatcherProvider.io) {
            interactionTracker.track(clickEvent)
        }
    }

    fun onKebabDataMapped(infoState: ActionsDrawerInfoState, clickEvent: ClickEvent, url: String) {
        coroutineScope.launch(dispatcherProvider.default) {
            // Repeated clicks share the url as their throttle key before the drawer is shown.
            throttledExecutor.execute(url) { onKebabClick(infoState, clickEvent) }
        }
    }

    fun addLongPressActionUrl(id: String, url: String) {
        // The url is stored before the collector check, so an event for this id handled by a new
        // collector can find it.
        synchronized(urlCache) { urlCache[id] = url }

        // Event collection starts with the first registered url, and again once its collector ended
        if (collectJob?.isActive != true) {
            collectJob = coroutineScope.launch(dispatcherProvider.default) {
                source.events.collect { event ->
                    when (event) {
                        is KebabActionEvent -> handleKebabEvent(event)
                        is LongPressActionEvent -> handleLongPressEvent(event)
                    }
                }
            }
        }
    }

    fun onUrlAndIdMapped(url: String, id: String) {
        coroutineScope.launch(dispatcherProvider.default) {
            // The registered url is the one passed in, not the one getActionUrl builds; its result
            // only decides whether to register.
            if (getActionUrl(id) != null) {
                addLongPressActionUrl(id, url)
            }
        }
    }

    suspend fun getActionUrl(id: String): ActionUrl? {
        val kebabData = actionsRepository.getActions(id) ?: return null
        // Only drawers whose content is a UrlDrawerContent give a url; any other content yields
        // null.
        val content = kebabData.infoState.content as? UrlDrawerContent ?: return null
        val selectedId = content.selectedId
        // A selected id missing from urls gives an empty url, for example selectedId "b" with urls
        // {"a": "u"} gives ActionUrl("b", "").
        return ActionUrl(selectedId, content.urls[selectedId] ?: "")
    }

    suspend fun initialize(section: PageSection) {
        // Every helper is reset before InitState is reduced, so data from a previously bound
        // section cannot leak into the new one.
        paginator.setPaginationInfo(section.paginationInfo)
        actionsRepository.reset()
        taskWrapper.reset()
        multiPurposeHolder.reset()
        synchronized(urlCache) { urlCache.clear() }
        throttledExecutor.reset()

        // InitState carries the same callbacks as RefreshState, apart from refresh and the section
        // handler list.
        tileStateReducer.reduce(
            InitState(
                copySection(section, location, ancestorIds),
                createPaginationListeners(),
                createActionListeners(),
                tileFeatureFlag.isEnabled(),
                releaseBannersUseCase.invoke(),
                featureFlags.showDescription,
                ::onKebabDataMapped,
                { id, url -> startUrlAction(id, url) },
                ::onUrlAndIdMapped,
                ::addLongPressActionUrl
            )
        )
    }

    suspend fun load(section: PageSection, label: String) {
        // Cleared again because load can run apart from initialize; urls come back through the
        // callbacks in RefreshState.
        synchronized(urlCache) { urlCache.clear() }
        val spanCount = (spanConfig as SpanConfigImpl).spanCount.get()

        tileStateReducer.reduce(
            RefreshState(
                label,
                spanCount,
                copySection(section, location, ancestorIds),
                createPaginationListeners(),
                createActionListeners(),
                ::refresh,
                listOf(sectionHandler),
                tileFeatureFlag.isEnabled(),
                releaseBannersUseCase.invoke(),
                featureFlags.showDescription,
                ::onKebabDataMapped,
                { id, url -> startUrlAction(id, url) },
                ::onUrlAndIdMapped,
                ::addLongPressActionUrl
            )
        )

        paginator.startPagination(
            section.paginationInfo,
            section.id,
            section.locationVerticalPosition,
            filtersMapper.map(section.filters),
            section.primaryContentId
        )
        // collect suspends for as long as the pages flow is open, so the coroutine started in
        // parseSection stays busy until then.
        paginator.pages.collect { page -> tileStateReducer.reduce(page) }
    }

    /**
     * Builds the same KebabState as handleKebabEvent does, but takes the url directly instead of
     * looking it up in urlCache.
     */
    suspend fun createKebabState(
        url: String,
        id: String,
        label: String,
        type: String
    ): KebabState {
        val kebabData = actionsRepository.getActions(id)

        return KebabState(
            url,
            id,
            label,
            type,
            kebabData,
            ::onKebabDataMapped,
            ::onKebabClick
        )
    }

    /**
     * These handlers are what the bundles from createPaginationListeners and createActionListeners
     * point to.
     */
    internal fun sendImpressionEvent(event: ImpressionEvent) {}
    internal fun onVisibleItemsChanged(items: List<Int>) {}
    fun onLongPressStart(id: String, onHoldComplete: () -> Unit) {}
    fun onLongPressHoldComplete(id: String) {}
    fun onLongPressReleased(id: String) {}
    internal fun goToRoute(
        route: String,
        title: String,
        clickEvent: ClickEvent,
        autoPlay: Boolean,
        replace: Boolean,
        contentId: String?,
        routeIntent: RouteIntent?,
        type: String?
    ) {
    }

    internal fun launchContentBrowser(url: String, title: String, clickEvent: ClickEvent) {}
    internal fun launchExternalBrowser(url: String, title: String, clickEvent: ClickEvent) {}
    internal fun onUpsellButtonClick(
        route: String,
        title: String,
        contentId: String,
        clickEvent: ClickEvent,
        isPremium: Boolean?
    ) {
    }

    internal fun onAddMyList(
        type: MyListType,
        id: String,
        title: String,
        clickEvent: ClickEvent,
        contentType: String,
        route: String
    ) {
    }

    internal fun onRemoveMyList(
        type: MyListType,
        id: String,
        title: String,
        clickEvent: ClickEvent,
        contentType: String,
        route: String
    ) {
    }

    fun onShareClicked(
        url: String,
        title: String,
        id: String,
        clickEvent: ClickEvent
    ) {
    }

    fun onSelectActionDrawerClick(
        selectedLabel: UserActionLabelState,
        unselectedLabel: UserActionLabelState,
        params: Map<String, String>,
        signal: ExplicitSignalValue,
        id: String,
        clickEvent: ClickEvent
    ) {
    }

    fun onExplicitSignal(
        id: String,
        signal: ExplicitSignalValue,
        contentId: String,
        contentType: String,
        userAction: UserAction,
        route: String,
        clickEvent: ClickEvent
    ) {
    }

    fun onRemoveExplicitSignal(
        id: String,
        contentId: String,
        contentType: String,
        userAction: UserAction,
        route: String,
        clickEvent: ClickEvent
    ) {
    }

    fun onAnimationEnd() {}

    /**
     * Passed into RefreshState, where the state can call it with a section id, filter ids, an
     * optional sort, a page number and its items.
     */
    internal fun refresh(
        id: String,
        filterIds: Set<String>,
        sort: Option<String>,
        page: Int,
        items: List<Any>,
        location: String
    ) {
    }
}
