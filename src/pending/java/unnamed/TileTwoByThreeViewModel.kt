/*
 * Binds one page section to the state flow owned by sectionDataSource. bind stores the scope,
 * location, ancestor ids and column count, then launches refreshSection, which sends a
 * SectionLoadedEvent carrying callbacks, feature flags and lookups, and for non-async sections
 * streams paginator pages as PageLoadedEvents. urlsById maps tile ids to action urls:
 * addLongPressActionUrl fills it, the menu builders, findItemIndex and the lookup lambda read it,
 * and refreshSection and loadSection clear it. bind must run before any method that launches work
 * or reads location, because those fields are lateinit and otherwise throw
 * UninitializedPropertyAccessException.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.ActionContext
import com.veltavo.plus.cms.content.domain.models.CustomAttributes
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.RouteIntent
import com.veltavo.plus.cms.content.domain.models.UserAction
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayBadgesFeatureFlagUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetReleaseBannersFeatureFlagUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetSmallTilesFeatureFlagUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Implements ViewModelBinder. Most work is either forwarded to a repository in a fire-and-forget
 * coroutine or sent as an event through sectionDataSource.
 */
class TileTwoByThreeViewModel(
    private val cacheStore: CacheStore,
    private val logger: ProfileHolder,
    private val paginator: Paginator,
    private val sectionDataSource: SectionDataSource,
    private val analyticsTracker: AnalyticsTracker,
    private val dispatchers: DispatcherProvider,
    private val featureConfig: FeatureConfig,
    private val taskHelper: TaskHelper,
    private val navigator: Navigator,
    private val remoteConfig: RemoteConfig,
    private val sectionBuilder: SectionBuilder,
    private val filterMapper: FiltersMapper,
    private val overlayBadgesFlagUseCase: GetOverlayBadgesFeatureFlagUseCase,
    private val smallTilesFlagUseCase: GetSmallTilesFeatureFlagUseCase,
    private val releaseBannersFlagUseCase: GetReleaseBannersFeatureFlagUseCase,
    private val sectionVisibility: SectionVisibility,
    private val listStateTracker: ListStateTracker,
    private val imageLoader: ImageLoader,
    private val kebabMenuRepository: KebabMenuRepository,
    private val urlRepository: UrlRepository,
    private val myListRepository: MyListRepository,
    reminderRepository: ReminderRepository,
    private val contentRepository: ContentRepository,
    private val fallbackSource: FallbackSource,
    private val bannerRepository: BannerRepository,
    private val abTestFlags: AbTestFlags,
    private val userSession: UserSession,
    private val interestsRepository: InterestsRepository,
    private val actionRepository: ActionRepository,
    private val signalRepository: SignalRepository,
) : ViewModelBinder {
    // Set only in bind. Every launch in this class runs in this scope, so calls made before bind
    // throw.
    private lateinit var coroutineScope: CoroutineScope
    // Taken from the section in bind. loadSection reads it again when it rebuilds the section, so
    // the reloaded copy keeps the location from bind.
    private lateinit var location: String
    // Taken from the section in bind and passed to sectionBuilder whenever loadSection copies the
    // section.
    private lateinit var ancestorIds: List<String>

    // Stays 0 until bind sets it to the size of the grid's column settings. It is sent with
    // SectionLoadedEvent.
    private var columnCount: Int = 0
    // Assigned only in addLongPressActionUrl and never set back to null there, so the url prefetch
    // is launched at most once per instance.
    private var pendingJob: Job? = null
    // Holds only the EnablePreview attributes of the bound section, with duplicates dropped
    // because they are collected into a set.
    private var previewAttributes: Set<CustomAttributes.EnablePreview> = emptySet()
    // Maps tile id to action url. It is a ConcurrentHashMap because it is written from the
    // caller's thread and read inside coroutines on the io and default dispatchers. It rejects
    // null keys and values.
    private val urlsById: MutableMap<String, String> = ConcurrentHashMap()

    // Built once from method references, with the first five positional and the rest named. The
    // same instance goes into both the loaded and the reloaded events.
    private val actionHandlers = UserActionsCallToActions(
        ::onAddMyList,
        ::onRemoveMyList,
        ::onAddReminder,
        ::onRemoveReminder,
        ::goToRoute,
        onShareClicked = ::onShareClicked,
        onUpsellButtonClick = ::onUpsellButtonClick,
        launchContentBrowserUserActions = ::launchContentBrowserUserActions,
        launchExternalBrowser = ::launchExternalBrowser,
        onSelectActionDrawerClick = ::onSelectActionDrawerClick,
        onExplicitSignal = ::onExplicitSignal,
        onRemoveExplicitSignal = ::onRemoveExplicitSignal,
        onAnimationEnd = ::onAnimationEnd,
        goToConnectProvider = ::goToConnectProvider,
        goToConnectProviderForTile = ::goToConnectProviderForTile,
        onRemove = ::onRemove
    )

    // Casts sectionData to PageSection and featureConfig to GridFeatureConfig, so any other type
    // throws ClassCastException. All fields are assigned before the refresh is launched, so
    // refreshSection and the callbacks it hands out see them. The state flow is returned at once
    // while loading continues on the io dispatcher.
    override fun bind(sectionData: Any, platformId: String, scope: CoroutineScope): StateFlow<SectionState> {
        val section = sectionData as PageSection
        this.coroutineScope = scope
        interestsRepository.attach(scope, platformId)
        this.location = section.location
        this.ancestorIds = section.ancestorIds
        // For example, a config with three column settings gives columnCount = 3.
        this.columnCount = (featureConfig as GridFeatureConfig).columnSettings.count()
        this.previewAttributes = section.customAttributes.filterIsInstance<CustomAttributes.EnablePreview>().toSet()

        scope.launch(dispatchers.io) {
            refreshSection(section, platformId)
        }
        return sectionDataSource.state
    }

    // Stores drawer info and click event for the id on the default dispatcher. The call returns
    // before the write happens, so an immediate urlRepository.get may not see it yet.
    fun addKebabData(info: ActionsDrawerInfoState, clickEvent: ClickEvent, id: String) {
        val scope = coroutineScope
        scope.launch(dispatchers.default) {
            urlRepository.put(id, info, clickEvent)
        }
    }

    // Records the url-to-id pair in myListRepository asynchronously, in the same fire-and-forget
    // way as addKebabData.
    fun onUrlAndIdMapped(url: String, id: String) {
        val scope = coroutineScope
        scope.launch(dispatchers.default) {
            myListRepository.put(url, id)
        }
    }

    // Sends nothing unless addLongPressActionUrl has already recorded a url for the id. The event
    // carries addKebabData and onKebabClick so the menu can store its data and report clicks back
    // here.
    suspend fun buildKebabMenu(request: KebabMenuRequest) {
        val actionUrl = urlsById[request.id] ?: return
        val title = request.title
        val id = request.id
        val description = request.description
        val contentType = request.content.type
        sectionDataSource.send(
            KebabMenuEvent(
                title,
                actionUrl,
                id,
                description,
                contentType,
                urlRepository.get(id),
                ::addKebabData,
                ::onKebabClick
            )
        )
    }

    // Returns silently when the id has no recorded url.
    suspend fun buildSignalMenu(request: SignalMenuRequest) {
        val actionUrl = urlsById[request.id] ?: return
        // The stored value matches the request, so the signal is synced for this url first
        if (actionRepository.get(request.id) == request.value) {
            signalRepository.runFor(actionUrl) {
                myListRepository.remove(actionUrl)
            }
        }
        // The removal above has already happened by this point, so a missing label skips only the
        // event and not the removal.
        val label = myListRepository.getLabel(request.value) ?: return
        sectionDataSource.send(
            SignalMenuEvent(
                request.name,
                actionUrl,
                request.id,
                label,
                urlRepository.get(request.id),
                ::addKebabData,
                ::onKebabClick
            )
        )
    }

    // A second call with the same id replaces its url. Only the first call starts a prefetch,
    // which is handed the map's key set as it stands then.
    fun addLongPressActionUrl(id: String, url: String) {
        urlsById[id] = url
        if (pendingJob == null) {
            val scope = coroutineScope
            pendingJob = scope.launch(dispatchers.default) {
                urlRepository.prefetch(urlsById.keys)
            }
        }
    }

    // Builds a new TileCallbacks on every call. The pagination callbacks point straight at the
    // paginator, and the three long-press handlers are grouped in LongPressCallbacks.
    fun createCallbacks(): TileCallbacks {
        return TileCallbacks(
            ::sendImpressionEvent,
            ::addToMyList,
            paginator::paginate,
            paginator::shouldPaginate,
            ::onKebabClick,
            ::load,
            paginator::isCompleted,
            ::onVisibleItemsChanged,
            ::onThumbnailImageError,
            ::onClearConsumedImpressionEvents,
            ::onFocusChanged,
            LongPressCallbacks(::onLongPressStart, ::onLongPressHoldComplete, ::onLongPressReleased)
        )
    }

    // Copies the section with the new location and then lets sectionBuilder rebuild it under the
    // given ancestorIds.
    fun copySection(section: PageSection, location: String, ancestorIds: List<String>): PageSection {
        val modifiedSection = section.copy(location = location)
        return sectionBuilder.build(modifiedSection, "", ancestorIds)
    }

    // Asks the paginator for the next page on the io dispatcher, using the scope stored by bind.
    fun reloadSection() {
        val scope = coroutineScope
        scope.launch(dispatchers.io) {
            paginator.paginate(coroutineScope)
        }
    }

    // Opening the drawer and tracking the click are separate launches, so nothing orders one
    // relative to the other.
    fun onKebabClick(info: ActionsDrawerInfoState, clickEvent: ClickEvent, id: String) {
        val scope = coroutineScope
        scope.launch(dispatchers.io) {
            navigator.openActionsDrawer(info)
        }
        val scope2 = coroutineScope
        scope2.launch(dispatchers.io) {
            analyticsTracker.trackClick(id, clickEvent)
        }
    }

    // Resolves the id through urlsById and then looks for the loaded item whose id equals that
    // url. For example, urlsById["a"] = "x" and item ids [y, x] give index 1. Returns null when
    // there is no mapping, when the current state is not LoadedSectionState, or when no item
    // matches.
    suspend fun findItemIndex(id: String): ItemPosition? {
        val contentId = urlsById[id] ?: return null
        // The state is a StateFlow, so first() returns its current value.
        val state = sectionDataSource.state.first()
        val loadedState = state as? LoadedSectionState ?: return null
        val items = loadedState.items
        val index = items.indexOfFirst { it.id == contentId }
        if (index < 0) return null
        return ItemPosition(index, items[index], loadedState)
    }

    // DialogShownEvent is sent before the dialog is shown. The dialog's single loud button calls
    // goToConnectProvider, and dismissDialog is passed as its dismiss callback.
    suspend fun showDismissDialog(id: String) {
        sectionDataSource.send(DialogShownEvent(id))
        val dialogState = DialogState(
            DialogIcon.DEFAULT,
            ButtonState(PrimaryButtonStyle, ButtonVariant.LOUD, null) { goToConnectProvider() },
            DialogButtons.SINGLE,
            DefaultDialogLayout,
            TextResource(DialogTexts.MESSAGE),
            ::dismissDialog
        )
        navigator.show(dialogState)
    }

    // Updates only the pagination info and does not start the paginator. Every per-item cache is
    // cleared before the reload event is sent, so the lookup lambda in that event starts empty.
    // The menu builders return early until urls are registered again.
    suspend fun loadSection(section: PageSection) {
        paginator.updatePaginationInfo(section.paginationInfo)
        urlRepository.clear()
        actionRepository.clear()
        myListRepository.clear()
        urlsById.clear()
        signalRepository.clear()
        sectionDataSource.send(
            SectionReloadedEvent(
                copySection(section, location, ancestorIds),
                createCallbacks(),
                overlayBadgesFlagUseCase.invoke(),
                smallTilesFlagUseCase.isSmallTilesEnabled(),
                releaseBannersFlagUseCase.invoke(),
                sectionVisibility.isVisible(),
                actionHandlers,
                ::addKebabData,
                { id: String -> urlsById[id] },
                ::onUrlAndIdMapped,
                ::addLongPressActionUrl
            )
        )
    }

    // Clears only urlsById and leaves the repositories untouched, unlike loadSection. This event
    // carries platformId, columnCount, the refresh callback and the session state, none of which
    // the reloaded event has.
    suspend fun refreshSection(section: PageSection, platformId: String) {
        urlsById.clear()
        sectionDataSource.send(
            SectionLoadedEvent(
                platformId,
                columnCount,
                section,
                createCallbacks(),
                ::refresh,
                overlayBadgesFlagUseCase.invoke(),
                smallTilesFlagUseCase.isSmallTilesEnabled(),
                releaseBannersFlagUseCase.invoke(),
                sectionVisibility.isVisible(),
                userSession.isActive,
                actionHandlers,
                ::addKebabData,
                { id: String -> urlsById[id] },
                ::onUrlAndIdMapped,
                ::addLongPressActionUrl
            )
        )
        // Async sections get only the loaded event, and no pagination is started here.
        if (!section.async) {
            paginator.start(
                section.paginationInfo,
                section.id,
                section.locationVerticalPosition,
                filterMapper.map(section.filters),
                section.primaryContentId
            )
            // Suspends while collecting, so refreshSection does not return until the pages flow
            // completes. Each emitted page becomes one PageLoadedEvent.
            paginator.pages.collect {
                sectionDataSource.send(PageLoadedEvent(it))
            }
        }
    }

    // Stores the value asynchronously. buildSignalMenu later compares the requested value with it.
    fun onActionValueMapped(id: String, value: String) {
        val scope = coroutineScope
        scope.launch(dispatchers.default) {
            actionRepository.put(id, value)
        }
    }

    // Returns null when there is no kebab data or the drawer content is not
    // ProviderSelectionContent. A selected key missing from labels yields an empty label, for
    // example key "k" with no entry gives SelectedLabel("k", "").
    suspend fun resolveTitle(id: String): SelectedLabel? {
        val kebabData = urlRepository.get(id) ?: return null
        val content = kebabData.drawerInfo.content as? ProviderSelectionContent ?: return null
        val selectedKey = content.selectedKey
        return SelectedLabel(selectedKey, content.labels[selectedKey].orEmpty())
    }

    // Works like buildKebabMenu, but the caller supplies the url and gets the event back instead
    // of having it sent. The kebab data may be null if none was stored for the id.
    suspend fun buildTile(
        title: String,
        url: String,
        id: String,
        description: String,
        contentType: String
    ): KebabMenuEvent {
        val kebabData = urlRepository.get(id)
        return KebabMenuEvent(title, url, id, description, contentType, kebabData, ::addKebabData, ::onKebabClick)
    }

    private fun onUrlIdPlaceholder() {}

    internal fun sendImpressionEvent(id: String, event: ImpressionEvent) {}
    internal fun addToMyList(id: String, name: String, type: String, location: String, clickEvent: ClickEvent) {}
    internal fun load(param: LoadParam) {}
    internal fun onVisibleItemsChanged(items: List<*>) {}
    internal fun onThumbnailImageError(id: String) {}
    internal fun onClearConsumedImpressionEvents() {}
    internal fun onFocusChanged(focused: Boolean, exitDirection: ExitDirection, item: PageSectionItem, id: String) {}
    internal fun onLongPressStart(id: String, onStart: () -> Unit) {}
    internal fun onLongPressHoldComplete(id: String) {}
    internal fun onLongPressReleased(id: String) {}
    internal fun refresh(
        location: String,
        previewAttributes: Set<CustomAttributes.EnablePreview>,
        columnCount: Int,
        ancestorIds: List<String>,
        platformId: String
    ) {}
    private fun dismissDialog() {}
    private fun onAddMyList(type: MyListType, id: String, name: String, clickEvent: ClickEvent, location: String, source: String) {}
    private fun onRemoveMyList(type: MyListType, id: String, name: String, clickEvent: ClickEvent, location: String, source: String) {}
    private fun onAddReminder(id: String, name: String, clickEvent: ClickEvent, location: String, source: String) {}
    private fun onRemoveReminder(id: String, name: String, clickEvent: ClickEvent, location: String, source: String) {}
    private fun goToRoute(
        route: String,
        name: String,
        clickEvent: ClickEvent,
        replace: Boolean,
        clearStack: Boolean,
        id: String,
        routeIntent: RouteIntent,
        source: String
    ) {}
    private fun onShareClicked(id: String, name: String, url: String, clickEvent: ClickEvent) {}
    private fun onUpsellButtonClick(id: String, name: String, route: String, clickEvent: ClickEvent, isUpgrade: Boolean?) {}
    private fun onSelectActionDrawerClick(
        selectedLabel: UserActionLabelState,
        unselectedLabel: UserActionLabelState,
        labels: Map<*, *>,
        signalValue: ExplicitSignalValue,
        id: String,
        clickEvent: ClickEvent
    ) {}
    private fun onExplicitSignal(
        id: String,
        signalValue: ExplicitSignalValue,
        name: String,
        type: String,
        userAction: UserAction,
        source: String,
        clickEvent: ClickEvent
    ) {}
    private fun onRemoveExplicitSignal(
        id: String,
        name: String,
        type: String,
        userAction: UserAction,
        source: String,
        clickEvent: ClickEvent
    ) {}
    private fun onAnimationEnd() {}
    private fun goToConnectProvider() {}
    private fun goToConnectProviderForTile(id: String) {}
    private fun onRemove(
        id: String,
        actionContext: ActionContext,
        name: String,
        type: String,
        clickEvent: ClickEvent,
        location: String,
        source: String,
        contentType: InterestsContentType
    ) {}
    private fun launchContentBrowserUserActions(url: String, name: String, clickEvent: ClickEvent) {}
    private fun launchExternalBrowser(url: String, name: String, clickEvent: ClickEvent) {}

    companion object {
        @JvmStatic
        fun toIconState(state: ToggleState): IconState {
            return when (state) {
                ToggleState.ON -> ActiveIconState
                ToggleState.OFF -> InactiveIconState
            }
        }
    }
}
