/*
 * Binds one rail component to a page section and turns its content into events on
 * contentReleaseManager, whose state flow is handed back to the caller. bind records the scope and
 * section context, then starts loadSection and refresh observation concurrently. loadSection emits
 * a SectionLoadedEvent and, for non-async sections, collects paginated pages; each page goes
 * through showSection, which resets per-page caches and emits a PageLoadedEvent. The idsByUrl map
 * links tile urls to tile ids. It is filled through the onUrlAndIdMapped callback carried in those
 * events, and onTileUpdated, onTitleUpdated and findTile read it. bind must run before any method
 * that touches coroutineScope, location or ancestorIds.
 */
package unnamed

import arrow.core.Option
import com.veltavo.plus.cms.content.domain.models.CustomAttributes
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayBadgesFeatureFlagUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetQuickCatchupEnabledUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetReleaseBannersFeatureFlagUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetSmallTilesFeatureFlagUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Constructor parameters without val are not kept directly; those stored are copied into the
 * private fields in the Fields region below, under names that drop the Factory suffix.
 */
class RailTileSixteenByNineViewModel(
    private val pageEngineResetter: PageEngineResetter,
    private val scopeProvider: ScopeProvider,
    private val railTileViewModelDelegateFactory: RailTileViewModelDelegateFactory,
    private val paginationContainer: PaginationContainer,
    private val contentReleaseManager: ContentReleaseManager,
    private val coroutineScopes: CoroutineScopes,
    private val contentLoader: DispatcherProvider,
    private val contentTitleUseCases: ContentTitleUseCases,
    private val contentActionDrawerUseCases: ContentActionDrawerUseCases,
    private val contentRatingUseCases: ContentRatingUseCases,
    private val contentClickUseCases: ContentClickUseCases,
    private val contentOtherUseCases: ContentOtherUseCases,
    private val kebabUseCases: KebabUseCases,
    private val localDeviceInformationUseCases: LocalDeviceInformationUseCases,
    private val myListUseCases: MyListUseCases,
    private val contentDownloadRepository: SectionAncestryMapper,
    downloadUseCase: DownloadUseCase,
    private val playablesUseCase: PlayablesUseCase,
    private val referrerUseCases: ReferrerUseCases,
    private val reminderUseCases: ReminderUseCases,
    private val getOverlayBadgesFeatureFlagUseCase: GetOverlayBadgesFeatureFlagUseCase,
    private val getSmallTilesFeatureFlagUseCase: GetSmallTilesFeatureFlagUseCase,
    private val getReleaseBannersFeatureFlagUseCase: GetReleaseBannersFeatureFlagUseCase,
    private val showTypeUseCase: ShowTypeUseCase,
    private val getQuickCatchupEnabledUseCase: GetQuickCatchupEnabledUseCase,
    private val genresUseCase: GenresUseCase,
    private val railPageUseCases: RailPageUseCases,
    paginationCardInfoMapperFactory: PaginationCardInfoMapper,
    recommendedTitlesGenerationFactory: RecommendedTitlesGeneration,
    titleCardMapperFactory: TitleCardMapper,
    seeAllComponentMapperFactory: SeeAllComponentMapper,
    titleCardAccessibilityInfoDelegateFactory: TitleCardAccessibilityInfoDelegate,
    idToUrlDelegateFactory: IdToUrlDelegateFactory,
    contentDownloadInfoMapper: ContentDownloadInfoMapper,
    genreComponentsMapperFactory: GenreComponentsMapper,
    recommendedEpisodesRepositoryFactory: RecommendedEpisodesRepository,
    urlRepository: UrlRepository,
    localDeviceProvider: LocalDeviceProvider,
    rootPageSectionMapper: RootPageSectionMapper,
    shelfSectionMapper: ShelfSectionMapper,
    ingredientsMapperFactory: IngredientsMapper,
) : RailComponentViewModel {
    //region Fields
    private val paginationCardInfoMapper: PaginationCardInfoMapper = paginationCardInfoMapperFactory
    private val recommendedTitlesGeneration: RecommendedTitlesGeneration = recommendedTitlesGenerationFactory
    private val titleCardMapper: TitleCardMapper = titleCardMapperFactory
    private val seeAllComponentMapper: SeeAllComponentMapper = seeAllComponentMapperFactory
    private val titleCardAccessibilityInfoDelegate: TitleCardAccessibilityInfoDelegate = titleCardAccessibilityInfoDelegateFactory
    private val contentDownloadInfoMapper: ContentDownloadInfoMapper = contentDownloadInfoMapper
    private val genreComponentsMapper: GenreComponentsMapper = genreComponentsMapperFactory
    private val recommendedEpisodesRepository: RecommendedEpisodesRepository = recommendedEpisodesRepositoryFactory
    private val urlRepository: UrlRepository = urlRepository
    private val localDeviceProvider: LocalDeviceProvider = localDeviceProvider
    private val rootPageSectionMapper: RootPageSectionMapper = rootPageSectionMapper
    private val shelfSectionMapper: ShelfSectionMapper = shelfSectionMapper
    private val ingredientsMapper: IngredientsMapper = ingredientsMapperFactory

    // These lateinit fields are set only in bind, so calling addKebabData, onKebabClick,
    // showSection and similar methods first throws UninitializedPropertyAccessException.
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var ancestorIds: List<String>
    private lateinit var location: String
    // Stays 0 until bind reads the real device type.
    private var deviceType: Int = 0
    // Holds only the EnablePreview entries of the bound section's custom attributes; equal entries
    // collapse into one because of toSet.
    private var previewAttributes: Set<CustomAttributes.EnablePreview> = emptySet()

    // Tile ids keyed by the url they were mapped to.
    private val idsByUrl: LinkedHashMap<String, String> = LinkedHashMap()
    // The single collector of playablesUseCase.updates, started lazily by onUrlAndIdMapped rather
    // than in bind.
    private var urlObserverJob: Job? = null

    // Casts page to PageSection and contentTitleUseCases to its Impl type, so any other runtime
    // type fails with ClassCastException. Fields are assigned before either launch because
    // loadSection reads deviceType and uses coroutineScope for callbacks.
    override fun bind(page: Any, componentId: String, coroutineScope: CoroutineScope): ComponentStateSource {
        val pageSection = page as PageSection
        this.coroutineScope = coroutineScope
        ancestorIds = pageSection.ancestorIds
        location = pageSection.location
        deviceType = (contentTitleUseCases as ContentTitleUseCasesImpl).deviceInfo.getDeviceType()
        previewAttributes = pageSection.customAttributes.filterIsInstance<CustomAttributes.EnablePreview>().toSet()
        ingredientsMapper.attach(coroutineScope, componentId)
        // Both coroutines run on the io dispatcher and bind returns the state source at once
        // without waiting for the section to load.
        coroutineScope.launch(contentLoader.io()) { loadSection(pageSection, componentId) }
        coroutineScope.launch(contentLoader.io()) { railPageUseCases.observeRefreshes() }
        return contentReleaseManager.state as ComponentStateFlow
    }

    // No dispatcher is passed, so this runs in whatever context coroutineScope carries.
    fun addKebabData(drawerState: ActionsDrawerInfoState, clickEvent: ClickEvent, url: String) {
        coroutineScope.launch { titleCardMapper.addKebabData(url, drawerState, clickEvent) }
    }

    fun onActionSelected(refId: String, action: String) {
        coroutineScope.launch { referrerUseCases.onActionSelected(refId, action) }
    }

    // Builds a fresh bundle of references bound to this instance on every call. onKebabClick and
    // startDownload are wired both at rail level and inside TileUserActions, so both entry points
    // reach the same handlers.
    fun createCallbacks(): RailCallbacks {
        val paginationContainer = paginationContainer
        return RailCallbacks(
            ::sendImpressionEvent,
            ::onClick,
            paginationContainer::paginate,
            paginationContainer::shouldPaginate,
            ::onKebabClick,
            ::load,
            ::startDownload,
            paginationContainer::isCompleted,
            ::onVisibleItemsChanged,
            ::onRatingImageError,
            ::customEvent,
            ::onRemoveMemberFeedRecord,
            ::onClearConsumedImpressionEvents,
            TileUserActions(
                ::onAddMyList,
                ::onRemoveMyList,
                ::onAddReminder,
                ::onRemoveReminder,
                ::goToRoute,
                ::startDownload,
                ::onShareClicked,
                ::onUpsellButtonClick,
                ::launchContentBrowser,
                ::launchExternalBrowser,
                ::onSelectActionDrawerClick,
                ::onExplicitSignal,
                ::onRemoveExplicitSignal,
                ::onAnimationEnd,
                ::goToConnectProvider,
                ::goToConnectProviderForTile,
                ::onRemove,
                ::onKebabClick,
            ),
            LongPressCallbacks(
                ::onLongPressStart,
                ::onLongPressHoldComplete,
                ::onLongPressReleased,
            ),
            ::onFocusChanged,
        )
    }

    // Replaces the location on a copy of the section before mapping it with the given ancestor
    // ids; the caller's section is left as it was.
    fun prepareSection(pageSection: PageSection, location: String, ancestorIds: List<String>): PageSection {
        return contentDownloadRepository.map(pageSection.copy(location = location), "", ancestorIds)
    }

    // Updates for urls that have no mapping are dropped. For example, with idsByUrl holding u1 to
    // t7, an update for u1 emits an event for tile t7, while one for u2 returns silently. The lock
    // covers only the lookup and not the suspending emit.
    suspend fun onTileUpdated(update: TileUpdate) {
        val id = synchronized(idsByUrl) { idsByUrl[update.url] } ?: return

        contentReleaseManager.emit(
            TileUpdateEvent(
                update.contentId,
                id,
                update.url,
                update.label,
                update.status.value,
                titleCardMapper.getKebabData(update.url),
                ::addKebabData,
                ::onKebabClick,
            )
        )
    }

    // Needs a mapped url and, for the event, a title from the accessibility delegate.
    suspend fun onTitleUpdated(update: TitleUpdate) {
        val id = synchronized(idsByUrl) { idsByUrl[update.url] } ?: return

        // The url repository is refreshed only when the key stored for this url equals the
        // update's key. The refresh happens even if no title is found below, so it can occur
        // without any event being emitted.
        if (seeAllComponentMapper.getKey(update.url) == update.key) {
            urlRepository.refresh(id) { seeAllComponentMapper.invalidate(id) }
        }

        val title = titleCardAccessibilityInfoDelegate.getTitle(update.key) ?: return

        contentReleaseManager.emit(
            TitleUpdateEvent(
                update.contentId,
                id,
                update.url,
                title,
                titleCardMapper.getKebabData(update.url),
                ::addKebabData,
                ::onKebabClick,
            )
        )
    }

    // Only the details template can enable downloads, and that device check runs on the main
    // dispatcher. A null or any other templateId gives false without touching the device provider.
    suspend fun isDownloadsEnabled(templateId: String?): Boolean = when (templateId) {
        "details" -> withContext(contentLoader.main()) { localDeviceProvider.isDownloadSupported() }
        else -> false
    }

    // Showing the drawer and tracking the click are separate launches, so neither waits for the
    // other and their order is not fixed.
    fun onKebabClick(drawerState: ActionsDrawerInfoState, clickEvent: ClickEvent, url: String) {
        coroutineScope.launch(contentLoader.io()) { contentActionDrawerUseCases.show(drawerState) }
        coroutineScope.launch(contentLoader.io()) { kebabUseCases.trackClick(url, clickEvent) }
    }

    // A later mapping for the same url overwrites the earlier id. A new collector starts when
    // there is no job yet or the previous one has completed or been cancelled; while one is
    // active, further calls only update the map.
    fun onUrlAndIdMapped(url: String, id: String) {
        synchronized(idsByUrl) { idsByUrl[url] = id }
        if (urlObserverJob?.isActive != true) {
            urlObserverJob = coroutineScope.launch(contentLoader.getDefault()) {
                playablesUseCase.updates.collect { onTileUpdated(it) }
            }
        }
    }

    fun addLongPressActionUrl(actionType: String, assetId: String) {
        coroutineScope.launch(contentLoader.getDefault()) {
            referrerUseCases.addLongPressActionUrl(actionType, assetId)
        }
    }

    // Returns null when the url has no kebab data or its target is not a LocalizedTarget. A
    // selected key with no label still yields a TargetLabel, with an empty label.
    suspend fun findTargetLabel(url: String): TargetLabel? {
        val kebabData = titleCardMapper.getKebabData(url) ?: return null
        val target = kebabData.drawerState.target as? LocalizedTarget ?: return null
        return TargetLabel(target.selectedKey, target.labels[target.selectedKey] ?: "")
    }

    // Reads one snapshot of the current state via first() rather than waiting for a later
    // emission. For example, if the url maps to b and the loaded items have ids a, b and c, the
    // result holds index 1 and item b. A non-loaded state or an id not among the items gives null.
    suspend fun findTile(url: String): TileLookupResult? {
        val id = synchronized(idsByUrl) { idsByUrl[url] } ?: return null
        val state: ComponentState = (contentReleaseManager.state as ComponentStateFlow).first()
        val loadedState = state as? LoadedComponentState ?: return null
        val itemIndex = loadedState.items.indexOfFirst { it.id == id }
        if (itemIndex < 0) return null
        return TileLookupResult(itemIndex, loadedState.items[itemIndex], loadedState)
    }

    // Runs once per page collected in loadSection. Mapper caches, the accessibility delegate, url
    // mappings and the url repository are cleared first, so stale url-to-id pairs from the
    // previous page cannot match later tile or title updates. Feature flags are read again for
    // each page.
    suspend fun showSection(pageSection: PageSection, downloadsEnabled: Boolean) {
        paginationContainer.setPaginationInfo(pageSection.paginationInfo)
        titleCardMapper.clear()
        seeAllComponentMapper.clear()
        titleCardAccessibilityInfoDelegate.clear()
        synchronized(idsByUrl) { idsByUrl.clear() }
        urlRepository.clear()
        val immutableSection = prepareSection(pageSection, location, ancestorIds)
        val delegate = createCallbacks()
        val contentDownloadInformation = DownloadObservation(downloadsEnabled, ::observeDownloads)
        val isOverlayBadgesEnabled = getOverlayBadgesFeatureFlagUseCase()
        val isSmallTilesEnabled = getSmallTilesFeatureFlagUseCase.isSmallTilesEnabled()
        val showReleaseBanners = getReleaseBannersFeatureFlagUseCase()
        val addKebabData = ::addKebabData
        // The content-provider check is switched to the main dispatcher, like the device check in
        // isDownloadsEnabled.
        val onAvailableContentProviders = withContext(contentLoader.main()) {
            contentOtherUseCases.isAvailableContentProvidersEnabled()
        }
        val isQuickCatchupEnabled = getQuickCatchupEnabledUseCase()
        // The trailing lambda lets the event's consumer request the next page in this component's
        // scope.
        contentReleaseManager.emit(
            PageLoadedEvent(
                immutableSection,
                delegate,
                contentDownloadInformation,
                isOverlayBadgesEnabled,
                isSmallTilesEnabled,
                showReleaseBanners,
                onAvailableContentProviders,
                isQuickCatchupEnabled,
                rootPageSectionMapper.isEnabled,
                addKebabData,
                ::onUrlAndIdMapped,
                ::addLongPressActionUrl,
            ) { paginationContainer.paginate(coroutineScope) }
        )
    }

    // Emits the section-level event first, then drives pagination for non-async sections. Because
    // the pages collection suspends, this call does not return while pages keep arriving.
    suspend fun loadSection(pageSection: PageSection, componentId: String) {
        synchronized(idsByUrl) { idsByUrl.clear() }
        // Copies the device type into a local value at call time, and that value is passed to the
        // event.
        val deviceType = deviceType
        val delegate = createCallbacks()
        val refresh = ::refresh
        val refreshInterval = ::refreshInterval
        val downloadsEnabled = isDownloadsEnabled(pageSection.templateId)
        val contentDownloadInformation = DownloadObservation(downloadsEnabled, ::observeDownloads)
        // Changes from my-list and local device information are handed to the event as refresh
        // triggers.
        val refreshTriggers = listOf(myListUseCases, localDeviceInformationUseCases)
        val isOverlayBadgesEnabled = getOverlayBadgesFeatureFlagUseCase()
        val isSmallTilesEnabled = getSmallTilesFeatureFlagUseCase.isSmallTilesEnabled()
        val showReleaseBanners = getReleaseBannersFeatureFlagUseCase()
        val rootMapperEnabled = rootPageSectionMapper.isEnabled
        val addKebabData = ::addKebabData
        val onAvailableContentProviders = withContext(contentLoader.main()) {
            contentOtherUseCases.isAvailableContentProvidersEnabled()
        }
        val isQuickCatchupEnabled = getQuickCatchupEnabledUseCase()
        contentReleaseManager.emit(
            SectionLoadedEvent(
                componentId,
                deviceType,
                pageSection,
                delegate,
                refresh,
                refreshInterval,
                contentDownloadInformation,
                refreshTriggers,
                isOverlayBadgesEnabled,
                isSmallTilesEnabled,
                showReleaseBanners,
                onAvailableContentProviders,
                isQuickCatchupEnabled,
                rootMapperEnabled,
                addKebabData,
                ::onUrlAndIdMapped,
                ::addLongPressActionUrl,
            ) { paginationContainer.paginate(coroutineScope) }
        )
        // Evaluated again after the section event, and this value, not the earlier one, is passed
        // to every page shown below.
        val pagesDownloadsEnabled = isDownloadsEnabled(pageSection.templateId)
        // Async sections get only the SectionLoadedEvent here; pagination is neither initialized
        // nor collected for them.
        if (!pageSection.async) {
            paginationContainer.initialize(
                pageSection.paginationInfo,
                pageSection.id,
                pageSection.locationVerticalPosition,
                contentClickUseCases.map(pageSection.filters),
                pageSection.primaryContentId,
            )
            // Suspends for as long as further pages keep arriving.
            paginationContainer.pages.collect { showSection(it, pagesDownloadsEnabled) }
        }
    }

    // Runs on the default dispatcher and hands the request, option and section to
    // playablesUseCase.
    fun startDownload(request: DownloadRequest, source: String, option: Option<*>, pageSection: PageSection) {
        coroutineScope.launch(contentLoader.getDefault()) {
            playablesUseCase.startDownload(request, option, pageSection)
        }
    }

    // Builds the same event that onTileUpdated emits, but from explicit values, with no id lookup
    // and no emission.
    suspend fun createTileUpdateEvent(
        contentId: String,
        id: String,
        url: String,
        label: String,
        status: String,
    ): TileUpdateEvent =
        TileUpdateEvent(
            contentId,
            id,
            url,
            label,
            status,
            titleCardMapper.getKebabData(url),
            ::addKebabData,
            ::onKebabClick,
        )

    companion object {
        // Lets Java callers invoke styleFor as a static method. The when expression has no else
        // branch, so each variant has exactly one style.
        @JvmStatic
        fun styleFor(variant: Variant): VariantStyle = when (variant) {
            Variant.SECONDARY -> SecondaryStyle
            Variant.PRIMARY -> PrimaryStyle
        }
    }
}
