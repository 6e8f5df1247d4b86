/*
 * Turns a PageSection into a hero UI state and keeps it updated while it is bound. bind stores the
 * page context, hooks lifecycle callbacks and launches handleLoad once; handleLoad checks
 * availability and then takes the video path (onVideoSection/buildState) or the show path
 * (onMovieSection). Either path emits into the ResultHolder whose state flow bind returns, then
 * updates preloading. Callbacks placed inside the state route user actions back to methods that
 * launch work on the bound scope. The download manager's listeners re-run hero-section, preload or
 * item processing. bind must run first, because coroutineScope and id are lateinit and almost
 * every method launches on that scope.
 */
package unnamed

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import beam.components.presentation.models.images.ImageLoaderState
import beam.downloads.downloader.domain.models.DownloadRequest
import com.veltavo.plus.cms.content.domain.models.ActionType
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PreloadVideoOnDetailsConfig
import com.veltavo.plus.cms.content.domain.models.PreloadVideoOnDetailsLevel
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayBadgesFeatureFlagUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayEyebrowsFeatureFlagUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayHighlightsFeatureFlagUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetPreloadVideoOnDetailsConfigUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetQuickCatchupEnabledUseCase
import com.veltavo.plus.cms.content.domain.usecases.IsPageRefreshOnUseCase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeroDetailsViewModel(
    private val stateHolder: ResultHolder,
    private val interactionRepository: InteractionRepository,
    pageSource: PageSource,
    private val dispatchers: DispatcherProvider,
    private val downloadManager: DownloadManager,
    private val explicitSignalRepository: ExplicitSignalRepository,
    private val isPageRefreshOnUseCase: IsPageRefreshOnUseCase,
    private val pageRefreshScheduler: PageRefreshScheduler,
    private val playbackProgressRepository: PlaybackProgressRepository,
    private val getQuickCatchupEnabledUseCase: GetQuickCatchupEnabledUseCase,
    private val downloadsConfig: DownloadsConfig,
    private val ratingImageErrorTracker: RatingImageErrorTracker,
    private val sectionLoader: SectionLoader,
    private val filtersMapper: FiltersMapper,
    private val getOverlayHighlightsFeatureFlagUseCase: GetOverlayHighlightsFeatureFlagUseCase,
    private val getOverlayBadgesFeatureFlagUseCase: GetOverlayBadgesFeatureFlagUseCase,
    private val getOverlayEyebrowsFeatureFlagUseCase: GetOverlayEyebrowsFeatureFlagUseCase,
    private val getPreloadVideoOnDetailsConfigUseCase: GetPreloadVideoOnDetailsConfigUseCase,
    private val itemsSink: ItemsSink,
    private val itemActionsMapper: ItemActionsMapper,
    private val titleMapper: TitleMapper,
    private val lifecycleHelper: LifecycleHelper,
    private val heroDetailsTracker: HeroDetailsTracker,
    private val availabilityChecker: ContentAvailability,
    private val secondaryItemActionsMapper: ItemActionsMapper,
    private val sectionVideoResolver: PreloadVideoResolver,
    private val ratingsConfig: RatingsConfig,
    private val featureFlags: FeatureFlags,
    private val preloadVideoResolver: PreloadVideoResolver,
    private val heroBackgroundRepository: HeroBackgroundRepository,
    private val heroFocusRepository: HeroFocusRepository,
    private val preloadController: PreloadController,
    private val heroSectionRepository: HeroSectionRepository,
    private val heroSectionMapper: HeroSectionMapper
) : HeroDetailsContract {

    // Assigned only in bind; every launch in this class uses it, so calling those methods before
    // bind throws UninitializedPropertyAccessException.
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var id: String
    // Copied from the section in bind and passed unchanged to sectionLoader.load when page refresh
    // is on.
    private var verticalPosition: Int = 0
    private var maybePreviousStateHolder: PreviousStateHolder? = null
    private var ancestorIds: List<String>? = null
    // Guard read and set by handleLoad so the section is built at most once per instance.
    private var hasStarted: Boolean = false
    // Holds the single playback-progress observation; launchPageJob replaces it and the lifecycle
    // stop lambda from bind cancels it.
    private var maybePageJob: Job? = null
    // Filled by titleMapper in bind and stamped onto ActionMetadata by applyTitle; it stays empty
    // until bind runs.
    private var pageTitle: String = ""
    private var parentId: String = ""
    private var currentContentData: HeroContent = EmptyHeroContent
    // Read once at construction; the cast throws ClassCastException if pageSource is not a
    // PageSourceWithHolder. This id tags every preload request, hero-section update, section
    // request key and items payload built here.
    private val primaryProfileId: Int = (pageSource as PageSourceWithHolder).holder.primaryProfileId()

    override fun bind(
        pageObject: Any,
        pageId: String,
        scope: CoroutineScope
    ): ContentFlow {
        // Throws ClassCastException if the caller passes anything other than a PageSection.
        val section = pageObject as PageSection
        coroutineScope = scope
        id = pageId
        verticalPosition = section.locationVerticalPosition
        ancestorIds = section.ancestorIds
        // The nearest ancestor is taken as the first entry; with no ancestors the parent id is the
        // empty string.
        parentId = section.ancestorIds.firstOrNull() ?: ""
        pageTitle = titleMapper.map(section)
        // The first lambda re-runs refreshState and the second cancels the current page job, so
        // progress observation stops with the lifecycle.
        lifecycleHelper.observe(scope, { refreshState() }, { maybePageJob?.cancel() })
        // Fields are set above before this launch, so handleLoad sees the bound id; the caller
        // gets the state flow at once and receives a value only when a section path emits.
        scope.launch(dispatchers.main()) { handleLoad(section, explicitSignalRepository.get(pageId)) }
        return stateHolder.state
    }

    // Passed by reference into both hero states, processItems and sectionLoader, so interaction
    // ids from any of them are recorded on the bound scope.
    fun addInteractionIdForRefresh(interactionId: String, sectionId: String) {
        coroutineScope.launch(dispatchers.main()) {
            interactionRepository.addInteractionId(interactionId, sectionId)
        }
    }

    // Loads the section only once, and only when the content is available.
    suspend fun handleLoad(pageSection: PageSection, override: ExplicitSignalOverride) {
        if (hasStarted) return
        // Set before the suspending availability check, so a second call made meanwhile also
        // returns early. An unavailable result leaves it true, so this binding never loads.
        hasStarted = true
        val result = availabilityChecker.check(override.actionUrl, override.signal)
        if (result != AvailabilityResult.Available) return
        refreshState()
        // Only the first item decides the path; an empty item list is not a Video and takes the
        // show path.
        val isVideoType = pageSection.items.firstOrNull() is Video
        if (isVideoType) {
            onVideoSection(pageSection, id, None)
        } else {
            onMovieSection(pageSection, id, None)
        }
    }

    // Builds a new callbacks object on each call. The bound method references mean every user
    // action lands on this instance and its scope.
    fun createCallbacks(): UserActionsCallToActions = UserActionsCallToActions(
        onAddMyList = ::onAddMyList,
        onRemoveMyList = ::onRemoveMyList,
        onAddReminder = ::onAddReminder,
        onRemoveReminder = ::onRemoveReminder,
        goToRoute = ::goToRoute,
        startDownload = ::startDownload,
        onShareClicked = ::onShareClick,
        onUpsellButtonClick = ::onUpsellButtonClick,
        onSelectActionDrawerClick = ::onSelectActionDrawerClick,
        onExplicitSignal = ::onExplicitSignal,
        onRemoveExplicitSignal = ::onRemoveExplicitSignal,
        onAnimationEnd = ::onAnimationEnd,
        connectProvider = ::goToConnectProvider
    )

    // Config reads switch to the IO dispatcher; the feature-flag use cases run on the caller's
    // dispatcher, which is Default when called from onVideoSection.
    suspend fun buildState(
        video: Video,
        pageId: String,
        pageSection: PageSection,
        option: Option<String>
    ): VideoHeroState {
        val flagsEnabled = featureFlags.isEnabled
        val callbacks = createCallbacks()
        val isDownloadsEnabled = withContext(dispatchers.io()) { downloadsConfig.isEnabled() }
        val downloadButtonState = DownloadButtonState(isDownloadsEnabled, ::observeDownloads)
        val onRatingError = ::onRatingImageError
        val isRatingEnabled = withContext(dispatchers.io()) { ratingsConfig.isEnabled() }
        val isQuickCatchupEnabled = getQuickCatchupEnabledUseCase()
        val isHighlightsEnabled = getOverlayHighlightsFeatureFlagUseCase()
        val isBadgesEnabled = getOverlayBadgesFeatureFlagUseCase()
        val isEyebrowsEnabled = getOverlayEyebrowsFeatureFlagUseCase()
        return VideoHeroState(
            pageId,
            pageSection,
            video,
            flagsEnabled,
            callbacks,
            downloadButtonState,
            onRatingError,
            isRatingEnabled,
            isQuickCatchupEnabled,
            isHighlightsEnabled,
            isBadgesEnabled,
            isEyebrowsEnabled,
            ::addInteractionIdForRefresh,
            option,
            ::onHeroFocusChanged,
            ::onBackgroundUpdate
        )
    }

    // Called at the start of both section paths, so each build reassigns the scope and the three
    // listeners. When downloads are disabled, nothing on downloadManager is assigned.
    suspend fun setupDownloads(pageSection: PageSection) {
        val shouldEnableDownloads = withContext(dispatchers.io()) { downloadsConfig.isEnabled() }
        if (shouldEnableDownloads) {
            val scope = coroutineScope
            downloadManager.scope = scope
            downloadManager.onDownloadAdded = { updateHeroSection(pageSection) }
            downloadManager.onDownloadRemoved = { updatePreload(pageSection) }
            // Each update re-maps every item with a fresh callbacks object rather than reusing the
            // one held in the emitted state.
            downloadManager.onDownloadUpdated = { processItems(pageSection, createCallbacks()) }
        }
    }

    // A no-op unless featureFlags.isEnabled; otherwise the before and after image states are
    // forwarded on the main dispatcher.
    fun onBackgroundUpdate(previous: ImageLoaderState, current: ImageLoaderState) {
        if (!featureFlags.isEnabled) return
        coroutineScope.launch(dispatchers.main()) {
            heroBackgroundRepository.update(previous, current)
        }
    }

    suspend fun updatePreload(pageSection: PageSection) {
        // Disabled cancels and clears any running preload session; Enabled hands its level to
        // startPreload.
        when (val preloadConfig = getPreloadVideoOnDetailsConfigUseCase()) {
            PreloadVideoOnDetailsConfig.Disabled -> {
                preloadController.preloadJob?.cancel()
                preloadController.preloadJob = null
            }
            is PreloadVideoOnDetailsConfig.Enabled -> startPreload(pageSection, preloadConfig.level)
        }
    }

    fun onHeroFocusChanged(hasFocus: Boolean) {
        if (!featureFlags.isEnabled) return
        coroutineScope.launch(dispatchers.main()) { heroFocusRepository.setFocused(hasFocus) }
    }

    internal fun onRatingImageError(url: String) {
        coroutineScope.launch(dispatchers.main()) { ratingImageErrorTracker.onError(url) }
    }

    // Only one page job runs at a time; a new one replaces the previous.
    fun launchPageJob(pageSection: PageSection, videoId: String) {
        // Cancelling first stops observation of the previous video before the new one starts,
        // which keeps the single-job rule.
        maybePageJob?.cancel()
        maybePageJob = coroutineScope.launch(dispatchers.main()) {
            playbackProgressRepository.observe(pageSection, videoId)
        }
    }

    suspend fun startPreload(pageSection: PageSection, level: PreloadVideoOnDetailsLevel) {
        // Some starts a preload session only if none is active and always publishes a new request;
        // None tears the session down like the disabled config.
        when (val result = preloadVideoResolver.resolve(pageSection)) {
            is Some -> {
                val scope = coroutineScope
                val job = preloadController.preloadJob
                if (job == null || !job.isActive) {
                    val sessionContext = PreloadSessionContext(
                        PreloadSource.DetailPage,
                        preloadController.sessionConfig.idProvider.currentId()
                    )
                    preloadController.preloadJob = scope.launch(preloadController.dispatchers.main()) {
                        preloadController.startSession(sessionContext)
                    }
                }
                // For example, level PirOnly gives pirOnly = true and any other level gives false.
                val pirOnly = level == PreloadVideoOnDetailsLevel.PirOnly
                // Set even when a session is already running, so an active session receives the
                // latest resolved value without being restarted.
                preloadController.preloadRequest.value = PreloadRequest(primaryProfileId, result.value, pirOnly)
            }
            None -> {
                preloadController.preloadJob?.cancel()
                preloadController.preloadJob = null
            }
        }
    }

    // Does nothing when the flag is off or the mapper yields None; otherwise it sends the mapped
    // section under the primary profile.
    suspend fun updateHeroSection(pageSection: PageSection) {
        if (!featureFlags.isEnabled) return
        when (val mapped = heroSectionMapper.map(pageSection)) {
            is Some -> heroSectionRepository.update(HeroSectionUpdate(primaryProfileId, mapped.value))
            None -> Unit
        }
    }

    suspend fun onMovieSection(
        pageSection: PageSection,
        pageId: String,
        option: Option<String>
    ) {
        // Listeners are installed before the state is emitted, so download events arriving
        // afterwards re-run updates for this section.
        setupDownloads(pageSection)
        val callbacks = createCallbacks()
        val flagsEnabled = featureFlags.isEnabled
        val isDownloadsEnabled = withContext(dispatchers.io()) { downloadsConfig.isEnabled() }
        val downloadButtonState = DownloadButtonState(isDownloadsEnabled, ::observeDownloads)
        val onRatingError = ::onRatingImageError
        val isRatingEnabled = withContext(dispatchers.io()) { ratingsConfig.isEnabled() }
        val isQuickCatchupEnabled = getQuickCatchupEnabledUseCase()
        val isHighlightsEnabled = getOverlayHighlightsFeatureFlagUseCase()
        val isBadgesEnabled = getOverlayBadgesFeatureFlagUseCase()
        val isEyebrowsEnabled = getOverlayEyebrowsFeatureFlagUseCase()
        val state = ShowHeroState(
            pageId,
            pageSection,
            flagsEnabled,
            callbacks,
            downloadButtonState,
            onRatingError,
            isRatingEnabled,
            isQuickCatchupEnabled,
            isHighlightsEnabled,
            isBadgesEnabled,
            isEyebrowsEnabled,
            ::addInteractionIdForRefresh,
            { launchPageJob(pageSection, pageSection.id) },
            option,
            ::onHeroFocusChanged,
            ::onBackgroundUpdate
        )
        // The state is emitted before item actions and preload are processed, so the UI can render
        // before those suspend calls finish.
        stateHolder.emit(state)
        processItems(pageSection, callbacks)
        updatePreload(pageSection)
    }

    suspend fun onVideoSection(
        pageSection: PageSection,
        pageId: String,
        option: Option<String>
    ) {
        setupDownloads(pageSection)
        // If the first item is not a Video, the method returns after setupDownloads, and no state,
        // page job or preload is produced.
        val videoItem = pageSection.items.firstOrNull() as? Video ?: return
        // Only a successful result is handled; a failed lookup runs neither branch, so refresh is
        // neither scheduled nor cancelled.
        isPageRefreshOnUseCase().onSuccess { isRefreshOn ->
            val scheduler = pageRefreshScheduler
            val schedulerDispatchers = scheduler.dispatchers
            if (isRefreshOn) {
                val scope = coroutineScope
                // The scheduling and observing coroutines run on the scheduler's own dispatchers
                // but on the bound scope, so they end when that scope is cancelled.
                scope.launch(schedulerDispatchers.io()) { scheduler.scheduleRefresh(videoItem, scope) }
                scope.launch(schedulerDispatchers.getDefault()) { scheduler.observeRefreshes() }
                sectionLoader.load(
                    coroutineScope,
                    pageSection.id,
                    setOf(SectionRequestKey(primaryProfileId)),
                    verticalPosition,
                    None,
                    filtersMapper.map(pageSection.filters),
                    pageSection.primaryContentId,
                    { addInteractionIdForRefresh(it, pageSection.id) }
                )
            } else {
                // With refresh off, any timer the scheduler holds is cancelled.
                scheduler.timerHolder.timer?.cancel()
            }
        }
        // Progress observation starts with the video's own id before the state is built.
        launchPageJob(pageSection, videoItem.id)
        withContext(dispatchers.getDefault()) {
            // buildState runs in a Default context and switches to IO itself for the two config
            // reads.
            stateHolder.emit(buildState(videoItem, pageId, pageSection, option))
        }
        updatePreload(pageSection)
    }

    fun refreshState() {
        // Only notifies the tracker on the Default dispatcher. It is called once from handleLoad
        // and again by each lifecycle callback from bind.
        coroutineScope.launch(dispatchers.getDefault()) { heroDetailsTracker.onPageLoaded() }
    }

    internal fun startDownload(
        request: DownloadRequest,
        downloadId: String,
        option: Option<String>,
        pageSection: PageSection
    ) {
        // Runs on the Default dispatcher and returns immediately; the option and section pass
        // through to the download manager unchanged.
        coroutineScope.launch(dispatchers.getDefault()) {
            downloadManager.startDownload(request, downloadId, option, pageSection)
        }
    }

    fun applyTitle(dc: ActionMetadata): ActionMetadata {
        // Returns a modified copy and leaves the argument untouched; the title is the one fixed in
        // bind.
        return dc.copy(pageTitle = pageTitle)
    }

    // Maps each item's user actions and submits the second action group to the items sink.
    suspend fun processItems(
        pageSection: PageSection,
        callbacks: UserActionsCallToActions
    ) {
        for (item in pageSection.items) {
            val mapper = itemActionsMapper
            // The rating and quick-catchup settings are read again for every item rather than once
            // per call.
            val isRatingEnabled = withContext(dispatchers.io()) { ratingsConfig.isEnabled() }
            val buttonStyles = setOf("quaternary")
            val actionTypes = setOf(
                ActionType.Navigate,
                ActionType.Toggle,
                ActionType.Download,
                ActionType.Share,
                ActionType.Select
            )
            val isQuickCatchupEnabled = getQuickCatchupEnabledUseCase()
            val actions = mapper.actionsMapper.map(item)
            // An item with no actions skips the state mapper and yields an empty group list.
            val actionGroups = if (actions.isNotEmpty()) {
                mapper.stateMapper.map(
                    ActionStateParams(
                        actions,
                        callbacks,
                        pageSection,
                        item,
                        isRatingEnabled,
                        false,
                        null,
                        false,
                        actionTypes,
                        buttonStyles,
                        false,
                        isQuickCatchupEnabled,
                        null,
                        ::addInteractionIdForRefresh,
                        null,
                        null
                    )
                )
            } else {
                persistentListOf()
            }
            // Only the group at index 1 is used. For example, three groups submit the ContentItem2
            // entries of the second, while zero or one group submits an empty list.
            val contentItems = (if (1 < actionGroups.size) actionGroups[1] else emptyList())
                .filterIsInstance<ContentItem2>()
            // One payload is submitted per item, including empty ones, so the sink receives
            // exactly as many submissions as the section has items.
            itemsSink.submit(ItemsPayload(primaryProfileId, contentItems))
        }
    }
}
